@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package P5

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.components.CheckboxVariant
import app.ui2.CheckboxWithDefaults
import app.ui2.LabeledCheckbox

/** The app's check box (app.ui2.CheckboxWithDefaults) under the shrunk name the hand-lowered rows call it by. */
object T5_2 {

    /**
     * CheckboxWithDefaults(checked, modifier, enabled, variant, interactionSource, onCheckedChange) in its compiled
     * form: a set bit 1..4 of [defaults] leaves the modifier, enabled (true), variant (subtle) and interaction source
     * at their defaults; [onCheckedChange] gets the new checked value.
     */
    @JvmStatic
    fun c(
        checked: Boolean,
        modifier: Modifier?,
        enabled: Boolean,
        variant: CheckboxVariant?,
        interactionSource: MutableInteractionSource?,
        onCheckedChange: ((Any?) -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        CheckboxWithDefaults(
            checked = checked,
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            enabled = if (given(2)) enabled else true,
            variant = if (given(3) && variant != null) variant else CheckboxVariant.Subtle,
            interactionSource = if (given(4) && interactionSource != null) interactionSource else remember { MutableInteractionSource() },
            onCheckedChange = onCheckedChange?.let { change -> { checked: Boolean -> change(checked) } },
        )
    }

    /**
     * LabeledCheckbox(label, checked, modifier, enabled, variant, supportingText, errorText, interactionSource,
     * onCheckedChange) in its compiled form, as its recomposition (app.ui.RoomItemContent variant 1) calls it again with
     * the arguments of its last run; [onCheckedChange] gets the new checked value.
     */
    @JvmStatic
    fun a(
        label: String?,
        checked: Boolean,
        modifier: Modifier?,
        enabled: Boolean,
        variant: CheckboxVariant?,
        supportingText: String?,
        errorText: String?,
        interactionSource: MutableInteractionSource?,
        onCheckedChange: ((Any?) -> Unit)?,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        LabeledCheckbox(
            label = label ?: "",
            checked = checked,
            modifier = modifier ?: Modifier,
            enabled = enabled,
            variant = variant ?: CheckboxVariant.Subtle,
            supportingText = supportingText,
            errorText = errorText,
            interactionSource = interactionSource ?: remember { MutableInteractionSource() },
            onCheckedChange = onCheckedChange?.let { change -> { checked: Boolean -> change(checked) } },
        )
    }
}
