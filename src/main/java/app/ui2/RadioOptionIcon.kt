@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.alignment.ContentSide
import app.ui.components.ItemSize

/**
 * The chip button with an icon ([IconTextButton]) in the compiled call form the Sonos section calls it by
 * (`RadioOption.icon(...)`, SonosScreensKt.SonosSection): every value in order, then the composer, the changed flags
 * and the defaults mask, whose bit i set means parameter i takes its default (enabled 2, size 4, readOnly 5,
 * iconSide 7, interactionSource 8).
 */
object RadioOption {

    fun icon(
        label: String,
        modifier: Modifier,
        enabled: Boolean,
        variant: ButtonType,
        size: ItemSize?,
        readOnly: Boolean,
        iconRes: Int?,
        iconSide: ContentSide?,
        interactionSource: MutableInteractionSource?,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        IconTextButton(
            label = label,
            modifier = modifier,
            enabled = if (defaults and 0x4 != 0) true else enabled,
            variant = variant,
            size = size ?: ItemSize.Medium,
            readOnly = if (defaults and 0x20 != 0) false else readOnly,
            iconRes = iconRes,
            iconSide = iconSide ?: ContentSide.Leading,
            interactionSource = interactionSource ?: remember { MutableInteractionSource() },
            onClick = onClick,
        )
    }
}
