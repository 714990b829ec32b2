package ikea.ui.slider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import material.SliderRange

/**
 * The slider's track for [value] (within [valueRange], 0 to 100 by default), in the form the studio slider's track
 * slot calls: the track drawn with the active range up to the value, and the value as the drawer's end percentage
 * (track mode 0).
 */
@Composable
fun SliderPositionContent(value: Float, valueRange: ClosedFloatingPointRange<Float> = 0f..100f) {
    val fraction = (value.coerceIn(valueRange) - valueRange.start) / (valueRange.endInclusive - valueRange.start)
    val positions = remember(fraction) { SliderRange(0f..fraction, floatArrayOf()) }
    SliderPositionContent(thumbSize = value)(positions)
}
