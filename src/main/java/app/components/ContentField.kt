@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.ui.components.ContentSide
import app.ui.components.ItemSize
import app.ui2.ButtonType
import app.ui2.IconTextButton

/**
 * The text button of an animated row, in the form the hand-lowered row content calls it (with its
 * composer): kit's [IconTextButton] with the same ten values in the same order.
 */
fun ContentField(
    label: String,
    modifier: Modifier,
    enabled: Boolean,
    variant: ButtonType,
    size: ItemSize,
    readOnly: Boolean,
    iconRes: Int?,
    iconSide: ContentSide,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    invokeComposable(composer) {
        IconTextButton(label, modifier, enabled, variant, size, readOnly, iconRes, iconSide, interactionSource, onClick)
    }
}
