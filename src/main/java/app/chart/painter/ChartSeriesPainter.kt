/*
 * Paints one chart series as horizontal steps, one per entry with a value, each spanning its
 * column from index to index+1, with gradient fills between the step and a floor line. draw runs
 * drawSegments three times, splitting entries by their virtual and power flags so each group gets
 * its own stops. It then overlays a bar on the selected slot and a highlighted compare column with
 * guide lines and a round marker. Later drawing paints over earlier drawing, so the call order in
 * draw decides what ends up on top.
 */
package app.chart.painter

import android.graphics.DashPathEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.purifier.ui.PurifierState
import app.ui3.ChartSeries
import app.ui3.ChartSpace

class ChartSeriesPainter(
    val data: List<PurifierState>,
    val lineColor: Color,
    val labelColor: Color,
    val compareIndex: Int,
    val midColor: Color,
    val fillColors: Array<Pair<Float, Color>>,
    val virtualFillColors: Array<Pair<Float, Color>>,
    val preliminaryFillColors: Array<Pair<Float, Color>>,
    val animated: Boolean,
    val index: Int
) : ChartSeries {
    /**
     * Marker radius in dp, converted to pixels with the scope's density at draw time.
     */
    val markerSizeDp = 4f

    override fun draw(scope: DrawScope, space: ChartSpace) {
        // With no entries nothing is drawn, not even the compare overlay.
        if (data.isEmpty()) return

        // 2dp in pixels: step lines use it whole, vertical guide lines use half of it.
        val strokeWidth = with(scope) { 2.dp.toPx() }
        // An entry that is neither virtual nor on goes to the plain pass; non-virtual entries that
        // are on take the preliminary colors.
        val handled = { entry: PurifierState -> !entry.isVirtual && !entry.power }
        val handledPreliminary = { entry: PurifierState -> !entry.isVirtual && entry.power }
        val handledVirtual = { entry: PurifierState -> entry.isVirtual }

        // The groups paint in this order, so a later group's fills cover an earlier one's; the
        // virtual pass passes width 0, which leaves only its fills.
        drawSegments(scope, space ,strokeWidth, handled, fillColors)
        drawSegments(scope, space, strokeWidth, handledPreliminary, preliminaryFillColors)
        drawSegments(scope, space, 0.0f, handledVirtual, virtualFillColors)

        // Highlight the currently selected slot with a vertical bar fill.
        data.getOrNull(index)
            ?.let { entry ->
                entry.value
                    ?.takeIf { !entry.isVirtual }
                    ?.let { value ->
                        val slotValuePoint = space.pointAt(index.toFloat(), value)
                        val slotNextPoint = space.pointAt((index + 1).toFloat(), value)
                        // Same floor rule as midFillY in drawSegments, so the bar lines up with
                        // the step fills.
                        val fillFloorY = if (animated) space.valueAt(space.config.baselineValue).y else space.bottom().y

                        // A powered entry takes the preliminary stops, matching the step fill
                        // drawSegments gave it.
                        val fillColor = if (entry.power) preliminaryFillColors else fillColors
                        val vFillTop = space.valueAt(value).y
                        val vFillPath = Path()
                        // The top edge is lowered by half the stroke width, so the bar starts just
                        // below the step line instead of covering its upper half.
                        vFillPath.addRect(
                            Rect(
                                slotValuePoint.x,
                                slotValuePoint.y + strokeWidth / 2,
                                slotNextPoint.x,
                                fillFloorY
                            )
                        )
                        scope.drawPath(
                            vFillPath,
                            Brush.verticalGradient(*fillColor, startY = vFillTop),
                            style = Fill
                        )
                    }
            }
        // Draw compare line and value marker if needed.
        val effectiveCompareIndex = compareIndex.takeIf { it >= 0 }
            ?: index.takeIf { it >= 0 }
            ?: return
        // Uses compareIndex when it is 0 or more, else index, and returns if both are negative;
        // e.g. compareIndex -1 with index 5 targets slot 5. A null value, a virtual entry or an
        // index past the end skips the overlay.
        data.getOrNull(effectiveCompareIndex)
            ?.let { compareEntry ->
                compareEntry.value?.takeIf { !compareEntry.isVirtual }
            }
            ?.let { value ->
                // Highlight the compare slot with a horizontal gradient.
                val compareSlotStart = space.columnAt((effectiveCompareIndex - 1).toFloat())
                // For slot 5 the highlight runs from columnAt(4) to columnAt(7), so midColor peaks
                // at columnAt(5.5), the slot centre when columns are evenly spaced.
                val compareSlotEnd = space.columnAt((effectiveCompareIndex + 2).toFloat())
                val columnHeight = Offset(0f, space.height)
                val topLeft = Offset(compareSlotStart.x, 0f)
                val size = Size(compareSlotEnd.x - compareSlotStart.x, space.height)

                scope.drawRect(
                    topLeft = topLeft,
                    size = size,
                    brush =
                        Brush.horizontalGradient(
                            *arrayOf(
                                0f to Color.Transparent,
                                0.5f to midColor,
                                1f to Color.Transparent
                            ),
                            startX = compareSlotStart.x,
                            endX = compareSlotEnd.x
                        ),
                    style = Fill
                )
                // Column line to marker.
                val slotColumnPoint =
                    space.columnAt(effectiveCompareIndex.toFloat() + 0.5f) + columnHeight
                // The marker sits half a column right of where the slot's step starts.
                val slotValuePoint = space.pointAt(effectiveCompareIndex.toFloat() + 0.5f, value)
                // Solid when comparing the selected slot itself; otherwise dashed, with both the
                // dash and the gap set to 10px by the two-element array.
                val verticalDash =
                    if (effectiveCompareIndex == index) null else DashPathEffect(
                        FloatArray(2) { 10f }, 0f
                    ).toComposePathEffect()
                scope.drawLine(
                    lineColor,
                    slotColumnPoint,
                    slotValuePoint,
                    strokeWidth / 2f,
                    pathEffect = verticalDash
                )
                // Marker to top.
                val slotColumnBottomPoint = space.topAt(effectiveCompareIndex.toFloat() + .5f)
                // Together with the line below the marker, this spans the full column height with
                // the marker between the two lines.
                scope.drawLine(lineColor, slotValuePoint, slotColumnBottomPoint, strokeWidth / 2f)
                // The disc in labelColor is drawn first and the lineColor ring over it; swapping
                // the calls would hide the ring.
                scope.drawCircle(labelColor, with(scope) { markerSizeDp.dp.toPx() }, slotValuePoint, style = Fill)
                scope.drawCircle(
                    lineColor, with(scope) { markerSizeDp.dp.toPx() }, slotValuePoint, style = Stroke(strokeWidth)
                )
            }
    }

    /**
     * Each accepted entry starts its own segment with moveTo, so neighbouring steps are never
     * joined by vertical lines.
     */
    fun drawSegments(
        scope: DrawScope,
        space: ChartSpace,
        width: Float,
        filter: (PurifierState) -> Boolean,
        fillColors: Array<Pair<Float, Color>>
    ) {
        val path = Path()
        // Fills for segments above and below the baseline.
        val fillAbove =
            Path()
        val fillBelow = Path()
        // The gradient ends come from the configured max and min, so a colour maps to a fixed
        // height whatever entries are present.
        val maxFillY = space.valueAt(space.config.maxValue).y
        val minFillY = space.valueAt(space.config.minValue).y
        val midFillY = if (animated) space.valueAt(space.config.baselineValue).y else space.bottom().y
        data.forEachIndexed { index, entry ->
            entry.value
                ?.takeIf {
                    filter(entry)
                }?.let { value ->
                    val startPoint = space.pointAt(index.toFloat(), value)
                    val endPoint = space.pointAt(index.toFloat() + 1, value)
                    path.moveTo(startPoint.x, startPoint.y)
                    path.lineTo(endPoint.x, startPoint.y)
                    // Screen y grows downward. With the floor at y=300, a point at y=120 adds the
                    // rectangle 120..300 to fillAbove, and a point at y=340 adds 300..340 to
                    // fillBelow.
                    if (startPoint.y <= midFillY) {
                        fillAbove.addRect(
                            Rect(
                                startPoint.x,
                                startPoint.y,
                                endPoint.x,
                                midFillY,
                            )
                        )
                    } else {
                        fillBelow.addRect(
                            Rect(
                                startPoint.x,
                                midFillY,
                                endPoint.x,
                                startPoint.y,
                            )
                        )
                    }
                }
        }
        if (!fillAbove.isEmpty)
            scope.drawPath(
                fillAbove,
                Brush.verticalGradient(*fillColors, startY = maxFillY, endY = midFillY),
                style = Fill
            )
        if (!fillBelow.isEmpty) {
            // Mirrors the stops around the floor by mapping each position t to 1-t and reversing
            // the list to keep positions ascending. For example, (0, A), (1, B) becomes (0, B),
            // (1, A), so both fills show B at midFillY.
            val reversedFill = fillColors.map {
                (1f - it.first) to it.second
            }.reversed().toTypedArray()
            scope.drawPath(
                fillBelow,
                Brush.verticalGradient(*reversedFill, startY = midFillY, endY = minFillY),
                style = Fill
            )
        }
        if (!path.isEmpty && width > 0f) {
            scope.drawPath(path, lineColor, style = Stroke(width))
        }
    }
}
