/*
 * Writes into a float state one of two values, picked by variant: 0 stores a layout's measured
 * width, any other variant stores a slider value.
 */
package app.dashboard4

import androidx.compose.runtime.MutableFloatState
import app.ui.compose5.coerceInFloat
import androidx.compose.ui.layout.LayoutCoordinates

class VolumeSliderCallback(
    val target: MutableFloatState,
    val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val coords = p1 as LayoutCoordinates
                // The width of the measured size.
                target.floatValue = coords.size.width.toFloat()
            }
            else -> {
                // The incoming Float goes through coerceInFloat with bounds 1 and 100 before being
                // stored.
                val value = coerceInFloat(p1 as Float, 1.0f, 100.0f)
                target.floatValue = value
        }
    }
}
}
