@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.sliders

import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Sliders in the form the hand-lowered screens call them (ScreenLambda kind 3's channel volumes). */
object Sliders {

    /**
     * A slider over [valueRange] (null: 0 to 100) at [value], drawn in [color]; each move hands the new value to
     * [onChange], and [onChangeFinished] (when given) runs once the finger lifts. [disabled] greys it out.
     */
    @JvmStatic
    fun ValueSlider(
        value: Float,
        modifier: Modifier,
        disabled: Boolean,
        color: Color,
        valueRange: ClosedFloatingPointRange<Float>?,
        onChangeFinished: (() -> Unit)?,
        onChange: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        invokeComposable(composer) {
            Slider(
                value = value,
                onValueChange = { onChange(it) },
                modifier = modifier,
                enabled = !disabled,
                valueRange = valueRange ?: 0f..100f,
                onValueChangeFinished = onChangeFinished,
                colors = SliderDefaults.colors(thumbColor = color, activeTrackColor = color),
            )
        }
    }
}
