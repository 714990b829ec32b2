package app.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Placeable

/**
 * Places the page items side by side, spaced by [spacing], measures the divider
 * content and places it at the bottom edge, and measures the indicator content
 * with a fixed [width] x [height] and places it at the top-left corner.
 */
class ListLayoutLambda(
    val items: ArrayList<q1.T_2>,
    val scope: q1.b0_2,
    val content: Function2<Composer?, Int, Unit>,
    val spacing: kotlin.jvm.internal.u_2,
    val constraints: Long,
    val height: Int,
    val contentProvider: Function3<Any, Composer?, Int, Unit>,
    val labels: ArrayList<Any?>,
    val width: Int,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(placeableScope: Placeable.PlacementScope) {
        // Item i starts at x = spacing.A * i, so with spacing.A of 40 the third item (i = 2) sits
        // at 80; every item is placed at y 0.
        for (i in 0 until items.size) {
            Placeable.PlacementScope.g(
                placeableScope,
                items[i],
                spacing.A * i,
                0,
            )
        }
        val dividerMeasurables = scope.L(
            LayoutSlot.Divider,
            content,
        )
        for (measurable in dividerMeasurables) {
            val placeable = (measurable as q1.I_2).x(Constraints.b(constraints, 0, 0, 0, 0, 11))
            // The y of height - placeable.X puts the divider flush with the bottom: height 100 and
            // an X of 2 give y 98.
            Placeable.PlacementScope.g(placeableScope, placeable, 0, height - placeable.X)
        }
        val indicatorMeasurables = scope.L(
            LayoutSlot.Indicator,
            composableLambdaInstance(
                1621992604,
                IndicatorContent(
                    contentProvider,
                    labels,
                    1,
                ),
                true,
            ),
        )
        for (measurable in indicatorMeasurables) {
            // The indicator is measured at exactly width x height, whatever its own size, and
            // placed at the origin over the items.
            val placeable = (measurable as q1.I_2).x(g8.a_2.l(width, height))
            Placeable.PlacementScope.g(placeableScope, placeable, 0, 0)
        }
    }
}
