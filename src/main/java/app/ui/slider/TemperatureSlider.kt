package app.ui.slider

import androidx.compose.foundation.background
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.compose5.colorFromTemperature
import kotlin.math.roundToInt

/** The colour temperatures a light can take, in kelvin: warm 2200 K to cool 4000 K. */
val temperatureRange: ClosedFloatingPointRange<Float> = 2200f..4000f

/**
 * A slider over the colour temperatures ([temperatureRange]) on [backgroundColor], its thumb and
 * track drawn in the colour of the temperature it stands at. Every move goes to [onValueChange];
 * [onValueChangeFinished] follows when the drag ends.
 */
@Composable
fun TemperatureSlider(
    value: Float,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    backgroundColor: Color,
    onValueChangeFinished: () -> Unit,
    onValueChange: (Float) -> Unit,
) {
    val current = value.coerceIn(temperatureRange)
    val color = colorFromTemperature(current.roundToInt())
    Slider(
        value = current,
        onValueChange = onValueChange,
        modifier = modifier.background(backgroundColor),
        enabled = enabled,
        valueRange = temperatureRange,
        onValueChangeFinished = onValueChangeFinished,
        colors = SliderDefaults.colors(thumbColor = color, activeTrackColor = color),
    )
}
