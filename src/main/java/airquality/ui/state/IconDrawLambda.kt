/*
 * Draws a small triangle onto whatever DrawScope the lambda is invoked with, filled with fillColor
 * and then outlined with strokeColor. Coordinates are given in dp and converted with the scope's
 * density, so the shape scales with the screen.
 */
package airquality.ui.state

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class IconDrawLambda(
    private val fillColor: Color,
    private val strokeColor: Color,
) : (DrawScope) -> Unit {

    override fun invoke(p1: DrawScope) {
        with(p1) {
            val path = Path()
            // The apex is at x 8dp, y 0.5dp, and the base runs from 14dp back to 2dp at y 7dp.
            // That makes a 12dp-wide, 6.5dp-tall triangle centred on x 8dp.
            path.moveTo(8.dp.toPx(), 0.5f.dp.toPx())
            path.lineTo(14.dp.toPx(), 7.dp.toPx())
            path.lineTo(2.dp.toPx(), 7.dp.toPx())
            path.close()
            drawOutline(Outline.Generic(path), color = fillColor, style = Fill)
            // The stroke is drawn after the fill so it lies over the fill's edges. The corner path
            // effect rounds the stroke's corners with a 2dp radius.
            drawPath(
                path = path,
                color = strokeColor,
                style = Stroke(
                    width = 2.dp.toPx(),
                    pathEffect = PathEffect.cornerPathEffect(2.dp.toPx()),
                ),
            )
        }
    }
}
