package app.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset

class HorizontalPaddingLayout(
    val padding: Dp
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        // Both sides' padding, as rounded pixels, is taken off the child's constraints; at
        // density 2, 16 dp is 32 px a side, 64 px in total.
        val placeable = measurable.measure(constraints.offset(horizontal = -with(scope) { padding.roundToPx() } * 2))
        // Width is the child plus padding on both sides, never below 0; a 100 px child with 32 px
        // padding gives 164 px.
        val width = (with(scope) { padding.roundToPx() } * 2 + placeable.width).coerceAtLeast(0)
        return scope.layout(width, placeable.height, emptyMap(), PlaceWithOffset(placeable, scope, padding))
    }
}
