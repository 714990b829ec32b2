/*
 * Draws one dashed horizontal line across the full width, at the vertical middle of the draw area.
 * It can be passed wherever a DrawScope lambda is expected.
 */
package app.ui.overlay

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

internal class DashedBorderDrawer(
    private val dashOn: Dp,
    private val dashOff: Dp,
    private val color: Color,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        scope.drawLine(
            color = color,
            start = Offset(0f, scope.size.height / 2f),
            end = Offset(
                scope.size.width,
                scope.size.height / 2f
            ),
            pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(
                    with(scope) { dashOn.toPx() },
                    with(scope) { dashOff.toPx() },
                )
            ),
        )
    }
}
