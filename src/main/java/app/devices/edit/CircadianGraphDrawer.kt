/*
 * Draws a circadian curve on a Compose canvas. Seven vertical grid lines split the width into
 * eight columns, and five hour labels from 0 to 24 sit below the graph. A cubic path through the
 * points is stroked with a horizontal gradient built from each item's colour temperature. Points
 * hold x and y as fractions of the graph size; they are scaled here, and y is flipped so that 0 is
 * the bottom edge.
 */
package app.devices.edit

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.tokens.LayoutConstants
import app.ui.compose5.colorFromTemperature
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianConfigItem

internal class CircadianGraphDrawer(
  private val items: List<CircadianConfigItem>,

    private val width: Float,

    private val gridColor: Color,

    private val height: Float,

    private val typeface: Typeface,

    private val textColor: Color,

    private val points: ArrayList<Offset>,
) : (DrawScope) -> Unit {
  override fun invoke(drawScope: DrawScope) {
        with(drawScope) {

            // Returning here skips the grid and labels as well as the curve; the gradient below
            // takes one colour per item.
            if (items.size < 2) return

            val graphWidth = width
            // With a width of 800 each column is 100 wide, so the lines fall at 100 through 700
            // and the two outer edges get none.
            val columnSpace = graphWidth / 8
            val graphHeight = height

            // Column lines
            (1..7).forEach {
                val x = columnSpace * it
                drawLine(
                    color = gridColor,
                    start = Offset(x, 0f),
                    end = Offset(x, graphHeight),
                    strokeWidth = LayoutConstants.thin.dp.toPx()
                )
            }

            // Paint for text
            val paint = Paint().apply {
                textSize = 14.sp.toPx()
                this.typeface = this@CircadianGraphDrawer.typeface
                color = textColor.toArgb()
            }

            // Labels run 0, 6, ... 24. Each is placed at index*width/4, so all fall
            // within the width, e.g. with a width of 800 the label 24 is centred at 800.
            val horizontalValues = (0..4).map {
                "${it * 6}"
            }
            horizontalValues.forEachIndexed { index, value ->
                val textWidth = paint.measureText(value)
                // Subtracting half the text width centres each label on its position, so label 0
                // starts half its width left of x 0.
                val startWidth = (index * graphWidth / 4) - textWidth / 2
                // The text goes through the native canvas with the Android Paint, with its
                // baseline 20 dp below the graph's bottom edge.
                drawContext.canvas.nativeCanvas.drawText(
                    value,
                    startWidth,
                    graphHeight + 20.dp.toPx(),
                    paint
                )
            }

            val pathCompose = Path()
            // Points must hold at least one entry here, as first() throws on an empty list; the
            // size check above tests items, not points.
            val start = points.first()
            val startX = start.x * graphWidth
            // A point at y 0.25 on a graph 400 high lands at 400 - 100 = 300, a quarter of the way
            // up from the bottom.
            val startY = graphHeight - start.y * graphHeight
            pathCompose.moveTo(
                startX,
                startY
            )
            // Each step uses the point pair at idx and idx + 1 plus the following point (or the last one) as a cubic segment
            (1..<(points.size - 1) step 2).forEach { idx ->
                fun get(delta: Int) = points[idx + delta]
                // With 5 points, idx takes 1 and 3: the first segment uses points 1, 2 and 3, and
                // the second uses 3, 4 and the last point, which is point 4 again.
                val (endX, controlY) = get(0)
                val (secondEndX, secondEndY) = get(1)
                val (thirdEndX, thirdEndY) = if (idx + 2 < points.size) {
                    get(2)
                } else {
                    points.last()
                }
                // All three points are scaled and flipped in the same way as the start point.
                pathCompose.cubicTo(
                    endX * graphWidth,
                    graphHeight - controlY * graphHeight,
                    secondEndX * graphWidth,
                    graphHeight - secondEndY * graphHeight,
                    thirdEndX * graphWidth,
                    graphHeight - thirdEndY * graphHeight
                )
            }


            // The gradient spreads the item colours evenly from the first point's x to the last
            // point's x, so it follows the curve's span rather than the full width.
            drawPath(
                path = pathCompose,
                style = Stroke(
                    width = 5.dp.toPx()
                ),
                brush = Brush.horizontalGradient(items.map {
                    colorFromTemperature(it.colorTemperature)
                }, startX = points.first().x * graphWidth, endX = points.last().x * graphWidth)
            )
        }
  }

}
