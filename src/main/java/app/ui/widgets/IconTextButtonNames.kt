package app.ui.widgets

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.components.ContentSide
import app.ui.components.ItemSize
import app.ui.components.ItemStyleAlt
import app.ui2.ButtonType

/** The labelled button with an optional icon ([app.ui2.IconTextButton]) under the package some dialogs import it from. */
@Composable
fun IconTextButton(
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    variant: ButtonType = ItemStyleAlt,
    size: ItemSize = ItemSize.Medium,
    readOnly: Boolean = false,
    iconRes: Int? = null,
    iconSide: ContentSide = ContentSide.Leading,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit,
) = app.ui2.IconTextButton(label, modifier, enabled, variant, size, readOnly, iconRes, iconSide, interactionSource, onClick)
