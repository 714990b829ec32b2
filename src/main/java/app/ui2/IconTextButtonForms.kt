package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.ContentSide
import app.ui.components.ItemSize

/**
 * Kit's text button ([IconTextButton]) in the compiled form that hand-lowered list items call at its package name
 * (app.devices.ui2.SelectableLabelItem's selected section): the ten values, the composer, the changed flags and the
 * defaults mask, as [ChipButtons]' lowered form takes them.
 */
fun IconTextButton(
    label: String,
    modifier: Modifier?,
    enabled: Boolean,
    variant: ButtonType?,
    size: ItemSize?,
    readOnly: Boolean,
    iconRes: Int?,
    iconSide: ContentSide?,
    interactionSource: MutableInteractionSource?,
    onClick: () -> Unit,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = ChipButtons.IconTextButton(
    label, modifier, enabled, variant, size, readOnly, iconRes, iconSide, interactionSource, onClick, composer, changed, defaults,
)
