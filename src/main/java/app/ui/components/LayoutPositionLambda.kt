package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.layout.LayoutCoordinates

// Stores whether the right edge of the positioned node lies past zero, or within the captured limit.
class LayoutPositionLambda(
    val fromStart: Boolean,
    val density: Density,
    val limit: Long,
    val result: MutableState<Boolean>,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        val size = layoutCoordinates.size
        val position = layoutCoordinates.localToWindow(Offset.Zero)
        val inside = if (fromStart) {
            // This uses the upper 32 bits of size and limit. For example, an offset of 100 plus an
            // upper size of 50 gives 150 before density.M converts it.
            with(density) { (position.x + size.width).toDp().value } > 0.0f
        } else {
            with(density) { (position.x + size.width).toDp().value } <= (limit shr 32).toInt()
        }
        result.value = inside
    }
}
