package layouts

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight

/**
 * The layout block of a section with a fixed height of [height] dp: the child is measured at
 * exactly that height (kept within the incoming constraints) and placed at the top start.
 */
class SizedLayout(private val height: Float) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val heightPx = constraints.constrainHeight(with(scope) { Dp(height).roundToPx() })
        val placeable = measurable.measure(constraints.copy(minHeight = heightPx, maxHeight = heightPx))
        return scope.layout(placeable.width, heightPx) { placeable.place(0, 0) }
    }
}
