package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ItemStyleDefault

/**
 * A text button in [style] ([IconTextButton]): while [isLoading] it shows the style's loading
 * animation in place of [text] and takes no clicks; when not [enabled] it is greyed out.
 */
@Composable
fun ChipButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: ButtonType = ItemStyleDefault,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) = IconTextButton(label = text, modifier = modifier, enabled = enabled, variant = style, readOnly = isLoading, onClick = onClick)
