package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.ContentSide
import app.ui.components.ItemSize

/**
 * Kit's text button with an icon under the name the hand-lowered Sonos section calls it by
 * (`RadioOption.icon`, app.ui.compose5.SonosSection): the ten-value compiled form of
 * [ChipButtons.IconTextButton] (label, modifier, enabled, variant, size, read-only, icon, icon side,
 * interaction source, click), the composer, the changed flags and the defaults mask.
 */
object RadioOption {
    fun icon(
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
}
