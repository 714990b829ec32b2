@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package compose2

import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerLayoutType
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Modifier
import app.graphics.ColorValue
import app.ui2.AppTheme

// The pieces the time picker card (FeatureCardContent) calls in their compiled form: with its composer, the changed
// flags and, where the library takes a value class, its raw value.

/**
 * A value remembered across recompositions and saved with [saver] across activity re-creation, made by [init]
 * while nothing is saved (and again when [inputs] change); [key] null: the position in the composition.
 */
fun <T : Any> rememberSaveable(
    inputs: Array<out Any?>,
    saver: Saver<out T, out Any>,
    key: String?,
    init: () -> T,
    composer: Composer,
    changed: Int,
): T = invokeComposableForResult(composer) {
    @Suppress("UNCHECKED_CAST")
    androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver as Saver<T, Any>, key = key, init = init)
}

/**
 * Saves a time picker's state across activity re-creation as its hour, minute and 24-hour flag, and makes it again
 * through TimePickerState (the form the card's line names, TimePickerState.Saver(); the library keeps its own private).
 */
fun TimePickerStateSaver(): Saver<TimePickerState, List<Any>> = Saver(
    save = { listOf(it.hour, it.minute, it.is24hour) },
    restore = { androidx.compose.material3.TimePickerState(it[0] as Int, it[1] as Int, it[2] as Boolean) },
)

/**
 * The material time picker showing [state] in [colors]; [layoutType] is the layout's raw value (0 horizontal,
 * 1 vertical) and a null [modifier] the empty one.
 */
fun TimePicker(state: TimePickerState, modifier: Modifier?, colors: TimePickerColors, layoutType: Int, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        androidx.compose.material3.TimePicker(
            state = state,
            modifier = modifier ?: Modifier,
            colors = colors,
            layoutType = if (layoutType == 1) TimePickerLayoutType.Vertical else TimePickerLayoutType.Horizontal,
        )
    }

/** The colours of a dialog's action texts, in the colour slot of the compiled text variants (AppText.Title). */
enum class ActionTextColor : Function3<Any?, Composer, Int, Any?> {
    /** The dismiss text: the secondary text colour. */
    Dismiss {
        override fun invoke(default: Any?, composer: Composer, changed: Int): Any? =
            ColorValue(AppTheme.colors(composer).textSecondary.value.toLong())
    },

    /** The confirm text: the accent colour. */
    Confirm {
        override fun invoke(default: Any?, composer: Composer, changed: Int): Any? =
            ColorValue(AppTheme.colors(composer).accent.value.toLong())
    },
}
