@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.components.SizeVariant

/**
 * A text-only chip (a selected option's edit chip): the pill of [ComposeHelpers.LabeledChipDefault]
 * with [text] in the given [size], calling [onClick] when tapped.
 */
@Composable
fun LabeledChip(
    text: String,
    modifier: Modifier = Modifier,
    size: SizeVariant = SizeVariant.Medium,
    onClick: () -> Unit,
) {
    ComposeHelpers.LabeledChipDefault(label = text, modifier = modifier, sizeVariant = size, onClick = onClick)
}

/**
 * [ComposeHelpers.LabeledChipDefault] under the parameter names the option rows pass ([text], [size]);
 * a disabled chip takes no taps.
 */
@Composable
fun LabeledChipDefault(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: SizeVariant = SizeVariant.Medium,
    onClick: () -> Unit,
) {
    ComposeHelpers.LabeledChipDefault(label = text, modifier = modifier, enabled = enabled, sizeVariant = size, onClick = onClick)
}

/**
 * [ComposeHelpers.LabeledChipDefault] for the hand-lowered callers that pass the composer, the changed
 * flags and the default mask themselves: an argument whose bit is set in [defaults] takes the
 * chip's default (bit 1 modifier, 2 enabled, 3 size, 4 selected, 5 interaction source). The chip
 * is composed again as a whole, so the changed flags are not needed.
 */
fun LabeledChipDefault(
    label: String,
    modifier: Modifier?,
    enabled: Boolean,
    sizeVariant: SizeVariant,
    selected: Boolean,
    interactionSource: MutableInteractionSource?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
    invokeComposable(composer) {
        ComposeHelpers.LabeledChipDefault(
            label = label,
            modifier = if (isDefault(1) || modifier == null) Modifier else modifier,
            enabled = if (isDefault(2)) true else enabled,
            sizeVariant = if (isDefault(3)) SizeVariant.Medium else sizeVariant,
            selected = if (isDefault(4)) false else selected,
            interactionSource = if (isDefault(5) || interactionSource == null) remember { MutableInteractionSource() } else interactionSource,
            onClick = onClick,
        )
    }
}
