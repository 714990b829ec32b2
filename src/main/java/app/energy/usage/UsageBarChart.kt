/*
 * Renders the consumption bar chart onto a Compose DrawScope through ChartRenderer, using
 * ChartSpace to turn a slot index and a value into pixels. draw paints in layers, each over the
 * last: bars below the background threshold in the estimated gradient, the remaining bars in the
 * measured gradient, full-height background columns, the selected bar's highlight, then the
 * optional marker. drawFillSegments collects the matching bars into one path, so each pass draws
 * its gradient once. Everywhere a point's normalizedValue is preferred over value, and points with
 * neither are skipped.
 */
package app.energy.usage

import android.graphics.DashPathEffect
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.ui3.ChartRenderer
import app.ui3.ChartSpace

/**
 * Draws one bar per slot from data, a selected-bar highlight, and a marker line only when
 * showMarker is true.
 */
class UsageBarChart(
    private val data: List<ConsumptionPoint>,
    private val lineColor: Color,
    private val accentColor: Color,
    private val markerIndex: Int,
    private val gridColor: Color,
    private val fillColors: Array<Pair<Float, Color>>,
    private val estimatedColors: Array<Pair<Float, Color>>,
    private val selectedIndex: Int,
    private val showMarker: Boolean
) : ChartRenderer {

    /**
     * Radius in dp of the marker dot and its ring; it is converted to pixels when drawn.
     */
    private val markerWidth = 4f

    override fun draw(
        scope: DrawScope,
        space: ChartSpace
    ) {
        // With no points nothing is drawn, not even the marker.
        if (data.isEmpty()) return

        // This 2dp stroke sets the marker lines at half width and the ring at full width, and
        // lowers the top of the selected highlight by half its width.
        val strokeWidth = with(scope) { 2.dp.toPx() }

        // The two predicates are exact opposites, so each point with a value is drawn by exactly
        // one of these passes.
        drawFillSegments(
            scope,
            space,
            data,
            { it.isBelowBackgroundThreshold },
            estimatedColors
        )
        drawFillSegments(
            scope,
            space,
            data,
            { !it.isBelowBackgroundThreshold },
            fillColors
        )
        val chartBottom = space.size().y
        // Only the y of this point is used: the height of axis.maxValue. Columns from here down to
        // chartBottom therefore span the whole value range, whatever the point's own value.
        val gridY = space.pointAt(space.axis.minValue, space.axis.maxValue).y
        val fillPath = Path()
        val fillPathBottom = Path()
        val fillWidth = with(scope) { 1.dp.toPx() }
        val fillGap = with(scope) { 4.dp.toPx() }
        // A column is drawn only for a point that has a value and hasBackground; the value itself
        // only decides whether the point counts.
        data.forEachIndexed { index, point ->
            val value = point.normalizedValue ?: point.value ?: return@forEachIndexed
            if (!point.hasBackground) return@forEachIndexed

            val left = space.pointAt(index.toFloat(), value)
            val right = space.pointAt(index + 1f, value)

            fillPathBottom.moveTo(left.x, left.y)
            fillPathBottom.lineTo(right.x, left.y)

            // Each column is 1dp narrower than its slot, leaving a gap between neighbours, and
            // only its two top corners are rounded.
            fillPath.addRoundRect(
                RoundRect(
                    left.x,
                    gridY,
                    right.x - fillWidth,
                    chartBottom,
                    CornerRadius(fillGap, fillGap),
                    CornerRadius(fillGap, fillGap),
                    CornerRadius.Zero,
                    CornerRadius.Zero
                )
            )
        }

        // The background columns take estimatedColors, not fillColors.
        if (!fillPath.isEmpty) {
            // Stops are flipped so the gradient runs from the bottom up.
            val dayGradient = estimatedColors.map { (position, colorValue) ->
                Pair(1f - position, colorValue)
            }.toTypedArray()
            scope.drawPath(fillPath, Brush.verticalGradient(*dayGradient), style = Fill)
        }
        // getOrNull means a selectedIndex of -1, or any index beyond the data, draws no highlight.
        val selected = data.getOrNull(selectedIndex)
        val selectedValue = selected?.normalizedValue ?: selected?.value
        if (selectedValue != null) {
            val barHeight = space.size().y
            val left = space.pointAt(selectedIndex.toFloat(), selectedValue)
            val right = space.pointAt(selectedIndex + 1f, selectedValue)
            val rx = space.valueAt(selectedValue)
            val selectedHighlightRadius = with(scope) { 4.dp.toPx() }
            // The colours follow isEstimated, not the background threshold used by the fill
            // passes, so the highlight can use a different gradient from the bar beneath it.
            val selectedColors = if (selected?.isEstimated == true) {
                estimatedColors
            } else {
                fillColors
            }
            // Unlike the fills, these stops are not flipped, and the gradient starts at the y that
            // valueAt gives for the selected value.
            val selectedDayGradient = Brush.verticalGradient(
                *selectedColors,
                startY = rx.y
            )
            // The highlight runs from half a stroke below the value's height down to the bottom of
            // the chart space.
            val selectedTopPath = Path().apply {
                addRoundRect(
                    RoundRect(
                        left.x,
                        strokeWidth / 2f + left.y,
                        right.x,
                        barHeight,
                        CornerRadius(selectedHighlightRadius, selectedHighlightRadius),
                        CornerRadius(selectedHighlightRadius, selectedHighlightRadius),
                        CornerRadius.Zero,
                        CornerRadius.Zero
                    )
                )
            }
            scope.drawPath(selectedTopPath, selectedDayGradient, style = Fill)
        }
        if (showMarker) {
            // markerIndex wins when it is not negative; otherwise selectedIndex is used. For
            // example, markerIndex -1 with selectedIndex 3 puts a solid marker on bar 3. When both
            // are negative, draw returns here; the marker is the last layer, so nothing else is
            // lost.
            val hoverTarget = markerIndex
                .takeIf { it >= 0 }
                ?: selectedIndex
                    .takeIf { it >= 0 }
                ?: return
            val selected = data.getOrNull(hoverTarget)
            val selectedValue = selected?.normalizedValue ?: selected?.value
            if (selectedValue != null) {
                val left = hoverTarget.toFloat()
                val xPos = space.xAt(left)
                val bottomPos = Offset(0f, space.bottom)
                // The shading band starts transparent at the slot's left edge and reaches
                // gridColor at the 0.04 stop.
                val startColor = Brush.horizontalGradient(
                    0f to Color.Transparent,
                    0.04f to gridColor,
                    startX = xPos.x
                )

                // The band is xOffset wide and runs from the top down to space.bottom.
                scope.drawRect(
                    brush = startColor,
                    topLeft = Offset(
                        xPos.x,
                        0f
                    ),
                    size = Size(
                        space.xOffset,
                        bottomPos.y
                    ),
                    style = Fill
                )

                // Adding 0.5 moves the marker to the centre of its slot.
                val dataX = left + 0.5f
                // Adding bottomPos moves the slot-centre point down to space.bottom, where the
                // lower line starts.
                val bottomLine = space
                    .xAt(dataX)
                    .let { it + bottomPos }
                val topPos = space.pointAt(dataX, selectedValue)
                // The line is dashed when the marker is not on the selected bar.
                val pathEffect = if (hoverTarget != selectedIndex) {
                    DashPathEffect(
                        floatArrayOf(10f, 10f),
                        0f
                    ).toComposePathEffect()
                } else {
                    null
                }

                scope.drawLine(
                    color = lineColor,
                    start = bottomLine,
                    end = topPos,
                    strokeWidth = strokeWidth * 0.5f,
                    pathEffect = pathEffect
                )

                // A second, always solid line continues from the value point up to the top, so
                // only the part below the value can be dashed.
                val topPoint = space.topAt(dataX)
                scope.drawLine(
                    color = lineColor,
                    start = topPos,
                    end = topPoint,
                    strokeWidth = strokeWidth * 0.5f
                )

                // A filled accent dot is drawn first, then a lineColor ring of the same radius
                // over its edge.
                val circleRadius = with(scope) { markerWidth.dp.toPx() }
                scope.drawCircle(
                    color = accentColor,
                    radius = circleRadius,
                    center = topPos
                )

                scope.drawCircle(
                    color = lineColor,
                    radius = with(scope) { markerWidth.dp.toPx() },
                    center = topPos,
                    style = Stroke(strokeWidth)
                )
            }
        }
    }

    /**
     * Builds one path of bars, each running from its value's height down to the chart bottom, 1dp
     * narrower than its slot and rounded by 4dp at the top. The whole path is then filled with a
     * single gradient made from fillColors.
     */
    private fun drawFillSegments(
        drawScope: DrawScope,
        chartSpace: ChartSpace,
        entries: List<ConsumptionPoint>,
        shouldFill: (ConsumptionPoint) -> Boolean,
        fillColors: Array<Pair<Float, Color>>
    ) {
        val chartBottom = chartSpace.size().y
        val gridY = chartSpace.pointAt(chartSpace.axis.minValue, chartSpace.axis.maxValue).y
        val fillPath = Path()
        val topPath = Path()
        val borderPath = Path()
        val strokeWidth = with(drawScope) { 1.dp.toPx() }
        val borderRadius = with(drawScope) { 4.dp.toPx() }

        entries.forEachIndexed { index, value ->
            val normalizedValue = value.normalizedValue ?: value.value ?: return@forEachIndexed
            if (!shouldFill(value)) return@forEachIndexed

            val left = chartSpace.pointAt(index.toFloat(), normalizedValue)
            val right = chartSpace.pointAt(index + 1f, normalizedValue)

            topPath.moveTo(left.x, left.y)
            topPath.lineTo(right.x, left.y)

            fillPath.addRoundRect(
                RoundRect(
                    left.x,
                    left.y,
                    right.x - strokeWidth,
                    chartBottom,
                    CornerRadius(borderRadius, borderRadius),
                    CornerRadius(borderRadius, borderRadius),
                    CornerRadius.Zero,
                    CornerRadius.Zero
                )
            )

            // A point in the current period that is also estimated gets an extra full-height
            // column. That path is drawn before the bars, so the bar stays visible on top of it.
            if (value.isCurrentPeriod && value.isEstimated) {
                borderPath.addRoundRect(
                    RoundRect(
                        left.x,
                        gridY,
                        right.x - strokeWidth,
                        chartBottom,
                        CornerRadius(borderRadius, borderRadius),
                        CornerRadius(borderRadius, borderRadius),
                        CornerRadius.Zero,
                        CornerRadius.Zero
                    )
                )
            }
        }

        if (!borderPath.isEmpty) {
            // Each stop at position p moves to 1 - p. With the default estimated stops, 0.1926
            // becomes 0.8074 and 1 becomes 0.
            val gradient = fillColors.map { (position, colorValue) ->
                Pair(1f - position, colorValue)
            }.toTypedArray()
            drawScope.drawPath(borderPath, Brush.verticalGradient(*gradient), style = Fill)
        }

        if (!fillPath.isEmpty) {
            val gradient = fillColors.map { (position, colorValue) ->
                Pair(1f - position, colorValue)
            }.toTypedArray()
            drawScope.drawPath(fillPath, Brush.verticalGradient(*gradient), style = Fill)
        }
    }
}
