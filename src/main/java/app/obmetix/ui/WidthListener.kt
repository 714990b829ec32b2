package app.obmetix.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

// Stores a size in the state; the variant tells what kind of value is received
class WidthListener(private val widthState: MutableIntState, private val variant: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (variant) {
            0 -> {
                // Variant 0 expects an IntSize, as delivered by onSizeChanged, and stores its height
                // (the control mode panel's bottom button, whose height the column above leaves free).
                widthState.intValue = (value as IntSize).height
            }
            1 -> {
                // Variants 1 and 2 expect LayoutCoordinates and store the measured width in
                // pixels.
                val coordinates = value as LayoutCoordinates
                widthState.intValue = coordinates.size.width
            }
            2 -> {
                val coordinates = value as LayoutCoordinates
                widthState.intValue = coordinates.size.width
            }
            else -> {
                // Any other variant expects a plain Int.
                widthState.intValue = value as Int
            }
        }
    }
}
