/*
 * Draws a bar chart layer on a ChartSpace, where each entry with a value becomes a column one
 * x-unit wide. The column is filled with a vertical gradient down to the baseline and can be
 * capped by a stroked top edge. draw paints unpowered bars, then powered bars, then virtual bars,
 * then the focused bar, then one highlighted column, and each pass paints over the ones before it.
 */
package app.purifier.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui3.ChartLayer
import app.ui3.ChartSpace

class BarHighlightLayer(
    private val entries: List<PurifierState>,
    private val lineColor: Color,
    private val labelColor: Color,
    private val highlightColor: Color,
    private val colorsA: Array<Pair<Float, Color>>,
    private val colorsB: Array<Pair<Float, Color>>,
    private val colorsC: Array<Pair<Float, Color>>,
    private val focusIndex: Int
) : ChartLayer {

    private val selectedIndex: Int = -1
    private val strokeWidth: Dp = 4.dp

    override fun draw(scope: DrawScope, chartSpace: ChartSpace) {
        if (entries.isEmpty()) return
        // Stroke width for the bars' top edges; it also sets the width of the guide lines and of
        // the dot's ring.
        val barWidth = with(scope) { 2.dp.toPx() }

        // The two power predicates split every entry, so each entry with a value is painted once
        // here; virtual entries are then repainted with colorsB and zero width, which skips their
        // top stroke.
        drawBars(scope, chartSpace, barWidth, { !it.power }, colorsA)
        drawBars(scope, chartSpace, barWidth, { it.power }, colorsC)
        drawBars(scope, chartSpace, 0.0f, { it.isVirtual }, colorsB)

        val focusedEntry = entries.getOrNull(focusIndex)
        val focusedValue = focusedEntry?.value
        if (focusedEntry != null && focusedValue != null && !focusedEntry.isVirtual) {
            val baseline = chartSpace.baseline().y
            val left = chartSpace.pointAt(focusIndex.toFloat(), focusedValue)
            val right = chartSpace.pointAt(focusIndex.toFloat() + 1.0f, focusedValue)
            val top = chartSpace.valueOffset(focusedValue)
            val stops = if (!focusedEntry.power) colorsA else colorsC
            // Anchoring startY at this bar's top stretches the whole stop range over just this
            // bar, not over the full drawing area.
            val gradient = Brush.verticalGradient(*stops, startY = top.y)

            val path2 = Path()
            // Starting the rect half a stroke below the value keeps the fill off the lower half of
            // the top edge stroke.
            path2.addRect(Rect(left.x, barWidth / 2.0f + left.y, right.x, baseline))
            scope.drawPath(path2, gradient, style = Fill)
        }

        // Uses selectedIndex first, then focusIndex; when neither is non-negative the highlight is
        // skipped.
        val index = selectedIndex.takeIf { it >= 0 } ?: focusIndex.takeIf { it >= 0 } ?: return
        val entry = entries.getOrNull(index)
        val value = entry?.value
        if (entry != null && value != null && !entry.isVirtual) {
            val position = index.toFloat()
            val leftSpace = chartSpace.xOffset(position - 1.0f)
            val heightOffset = Offset(0.0f, chartSpace.height)
            val backgroundColors = arrayOf(
                0.0f to Color.Transparent,
                0.04f to highlightColor
            )
            // The gradient goes from transparent at startX to highlightColor 4% of the way across,
            // which gives the band a soft left edge.
            val backgroundBrush = Brush.horizontalGradient(*backgroundColors, startX = leftSpace.x)
            val offset = Offset(leftSpace.x, 0.0f)
            // The band runs from the previous column's x to the end of this column: x values of
            // 100 and 140 with columnWidth 40 give a band from 100 to 180.
            scope.drawRect(
                backgroundBrush,
                topLeft = offset,
                size = Size(chartSpace.xOffset(position).x - leftSpace.x + chartSpace.columnWidth, heightOffset.y),
                style = Fill
            )

            // Half a unit past the index is the column's horizontal middle.
            val center = position + 0.5f
            // The upper guide starts at the column-center offset, moved down by the full chart
            // height.
            val lineStart = chartSpace.xOffset(center) + heightOffset
            val xStartPoint = chartSpace.pointAt(center, value)
            // The focused column gets a solid guide; any other column gets a dashed guide of 10px
            // dashes and 10px gaps.
            val xStartEdge = if (index == focusIndex) {
                null
            } else {
                PathEffect.dashPathEffect(floatArrayOf(10.0f, 10.0f), 0.0f)
            }
            val guideWidth = barWidth * 0.5f
            scope.drawLine(lineColor, lineStart, xStartPoint, strokeWidth = guideWidth, pathEffect = xStartEdge)
            val xStartBottom = chartSpace.axisOffset(center)
            scope.drawLine(lineColor, xStartPoint, xStartBottom, strokeWidth = guideWidth)
            val innerRadius = with(scope) { strokeWidth.toPx() }
            // A filled dot is drawn first, then a ring of the same radius, stroked barWidth wide,
            // on top of it.
            scope.drawCircle(labelColor, innerRadius, xStartPoint, style = Fill)
            val outerRadius = with(scope) { strokeWidth.toPx() }
            scope.drawCircle(lineColor, outerRadius, xStartPoint, style = Stroke(width = barWidth))
        }
    }

    /**
     * Collects every entry that has a value and passes predicate into one area path and one line
     * path, so the group is drawn with one gradient and one stroke. Entry i spans x from i to i+1:
     * index 3 with value 5 covers 3..4 at height 5. A barWidth of 0 or less draws only the areas.
     */
    fun drawBars(
        scope: DrawScope,
        space: ChartSpace,
        barWidth: Float,
        predicate: (PurifierState) -> Boolean,
        gradientStops: Array<Pair<Float, Color>>
    ) {
        val baseline = space.baseline().y
        val linePath = Path()
        val areaPath = Path()
        entries.forEachIndexed { index, entry ->
            val value = entry.value
            if (value != null && predicate(entry)) {
                val xStart = index.toFloat()
                val left = space.pointAt(xStart, value)
                val right = space.pointAt(xStart + 1.0f, value)
                linePath.moveTo(left.x, left.y)
                linePath.lineTo(right.x, left.y)
                areaPath.addRect(Rect(left.x, left.y, right.x, baseline))
            }
        }
        // Empty paths are skipped, so a group with no matching entries draws nothing.
        if (!areaPath.isEmpty) {
            scope.drawPath(areaPath, Brush.verticalGradient(*gradientStops), style = Fill)
        }
        if (!linePath.isEmpty && barWidth > 0.0f) {
            scope.drawPath(linePath, lineColor, style = Stroke(width = barWidth))
        }
    }
}
