@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.text.KeyboardActions
import app.core.MainHandlerHolder
import app.core.PackedRange
import app.ui2.QuantityStepperBody
import app.ui2.StepperButton
import app.ui2.StepperTextField
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The quantity stepper's own pieces (app/ui2/StepperKt.kt: QuantityStepper, QuantityStepperBody,
// StepperButton, StepperTextField): its sizes, its step callbacks, the remembered click, key, text
// and focus handlers, the value field and the restart blocks of its hand-lowered composables.

/**
 * The stepper's measures for one [StepperSize] (the value field's least width [minValueWidth] and
 * the buttons' [buttonSize], both in dp; the row's [padding]; the value text colour [textColor],
 * packed, 0 = the style's). The compiled constructor's mask (bit 0 min width, bit 3 colour) takes
 * the default instead of the value passed.
 */
class StepperMetrics(
    val minValueWidth: Float = 0f,
    val buttonSize: Float,
    val padding: PaddingValues,
    val textColor: Long = 0L,
) {
    constructor(minValueWidth: Float, buttonSize: Float, padding: PaddingValues, textColor: Long, defaults: Int) : this(
        minValueWidth = if (defaults and 1 != 0) 0f else minValueWidth,
        buttonSize = buttonSize,
        padding = padding,
        textColor = if (defaults and 8 != 0) 0L else textColor,
    )
}

/**
 * What the stepper reports besides the new value: [onStep] gets the value after each step of a
 * button or an arrow key, and the typed value once the field gives up focus. [defaults] reports nothing.
 */
class StepCallbacks(val onStep: (Int) -> Unit = {}) {
    companion object {
        @JvmField
        val defaults = StepCallbacks()
    }
}

/** [value] one step down ([direction] 0) or up (1), kept within [min]..[max]. */
internal fun steppedValue(value: Int, min: Int, max: Int, direction: Int): Int =
    (if (direction == 0) value - 1 else value + 1).coerceIn(min, max)

/** A stepper button's click: steps [value] down ([direction] 0) or up (1) within [min]..[max], hands it to [onValueChange] and reports it to [steps]. */
class StepLambda(
    private val value: Int,
    private val min: Int,
    private val max: Int,
    private val steps: StepCallbacks,
    private val onValueChange: (Int) -> Unit,
    private val direction: Int,
) : () -> Unit {
    override fun invoke() {
        val next = steppedValue(value, min, max, direction)
        if (next == value) return
        onValueChange(next)
        steps.onStep(next)
    }
}

/** The value field's arrow keys: steps [value] down ([direction] 0) or up (1) within [min]..[max], hands it to [onValueChange] and [onStep]. */
class KeyStepAction(
    private val value: Int,
    private val min: Int,
    private val max: Int,
    private val onValueChange: (Int) -> Unit,
    private val onStep: (Int) -> Unit,
    private val direction: Int,
) : () -> Unit {
    override fun invoke() {
        val next = steppedValue(value, min, max, direction)
        if (next == value) return
        onValueChange(next)
        onStep(next)
    }
}

/**
 * The value field's text change (a TextFieldValue): keeps the caret in [selection] and, while the
 * field has focus, hands each typed number within [min]..[max] to [onValueChange]; anything that
 * is not a number (an empty field while typing) leaves the value as it is.
 */
class TextChangeHandler(
    private val value: Int,
    private val min: Int,
    private val max: Int,
    private val onValueChange: (Int) -> Unit,
    private val onStep: (Int) -> Unit,
    private val hasFocus: MutableState<Any?>,
    private val selection: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(field: Any?) {
        val typed = field as? TextFieldValue ?: return
        val digits = typed.text.filter { it.isDigit() }
        selection.value = PackedRange(MainHandlerHolder.packRange(typed.selection.start.coerceAtMost(digits.length), typed.selection.end.coerceAtMost(digits.length)))
        val number = digits.toIntOrNull() ?: return
        if (number in min..max && number != value) onValueChange(number)
    }
}

/**
 * The value field's focus change (a FocusState): [hasFocus] follows it; when the field loses
 * focus the value it holds is reported to [onStep] (a typed value is kept within [min]..[max]).
 */
class FocusChangeHandler(
    private val value: Int,
    private val min: Int,
    private val max: Int,
    private val onValueChange: (Int) -> Unit,
    private val onStep: (Int) -> Unit,
    private val hasFocus: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        val focused = (state as? FocusState)?.isFocused ?: return
        val wasFocused = hasFocus.value as? Boolean ?: false
        hasFocus.value = focused
        if (wasFocused && !focused) {
            val kept = value.coerceIn(min, max)
            if (kept != value) onValueChange(kept)
            onStep(kept)
        }
    }
}

/**
 * The value field's effect, launched again whenever the value changes: the field stops showing
 * what was typed ([hasFocus] false), so it shows the new value.
 */
class FocusResetEffect(private val hasFocus: MutableState<Any?>, private val unused: Any?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        hasFocus.value = false
        return Unit
    }
}

/** The stepper's value field ([StepperTextField]) in the width the layout reserved for the largest value. */
class StepperValueContent(
    private val value: Int,
    private val min: Int,
    private val max: Int,
    private val metrics: StepperMetrics,
    private val enabled: Boolean,
    private val style: TextStyle,
    private val interactionSource: MutableInteractionSource?,
    private val imeAction: Int,
    private val actions: KeyboardActions,
    private val steps: StepCallbacks,
    private val onValueChange: (Int) -> Unit,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(reservedWidth: Any?, composer: Composer, changed: Int) {
        val width = maxOf((reservedWidth as? Number)?.toFloat() ?: 0f, metrics.minValueWidth)
        StepperTextField(
            value, min, max, width, metrics.buttonSize, enabled, style, interactionSource, imeAction, actions,
            onValueChange, steps.onStep, composer, 0, 0,
        )
    }
}

/** Recomposes [QuantityStepperBody] with the arguments of its last run. */
class QuantityStepperBodyUpdate(
    private val value: Int,
    private val label: String,
    private val secondaryLabel: String,
    private val modifier: Modifier,
    private val min: Int,
    private val max: Int,
    private val size: StepperSize,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource?,
    private val imeAction: Int,
    private val actions: KeyboardActions,
    private val steps: StepCallbacks,
    private val onValueChange: (Int) -> Unit,
    private val changed: Int,
    private val changed2: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = QuantityStepperBody(
        value, label, secondaryLabel, modifier, min, max, size, enabled, interactionSource, imeAction, actions, steps,
        onValueChange, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed2), defaults,
    )
}

/** Recomposes [StepperButton] with the arguments of its last run. */
class StepperButtonUpdate(
    private val icon: Int,
    private val description: String,
    private val size: StepperSize,
    private val modifier: Modifier?,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        StepperButton(icon, description, size, modifier, enabled, onClick, composer, updateChangedFlags(changed or 1))
}

/** Recomposes [StepperTextField] with the arguments of its last run. */
class StepperTextFieldUpdate(
    private val value: Int,
    private val min: Int,
    private val max: Int,
    private val size: Float,
    private val width: Float,
    private val enabled: Boolean,
    private val style: TextStyle,
    private val interactionSource: MutableInteractionSource?,
    private val imeAction: Int,
    private val actions: KeyboardActions,
    private val onValueChange: (Int) -> Unit,
    private val onStep: (Int) -> Unit,
    private val changed: Int,
    private val changed2: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = StepperTextField(
        value, min, max, size, width, enabled, style, interactionSource, imeAction, actions, onValueChange, onStep,
        composer, updateChangedFlags(changed or 1), updateChangedFlags(changed2),
    )
}
