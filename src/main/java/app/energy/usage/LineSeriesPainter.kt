/*
 * Draws one data series on a chart through ChartSpace, which maps a slot index and a value to a
 * screen point. draw picks a style from kind (0, 1, or anything else), walks the points in order,
 * and then calls drawSelection to mark a single slot on top. Each slot spans x from idx to idx +
 * 1, and half that span is used as the offset to reach a slot's midpoint. Style 0 places every
 * slot at the mean of the non-null values, while the other two styles skip points that have no
 * value.
 */
package app.energy.usage

import android.graphics.DashPathEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.ui3.ChartSpace
import app.ui3.SeriesPainter

/**
 * Paints a data series in one of three styles chosen by [kind]: a dashed line at the average of the
 * values, segments joining the slot midpoints, or one flat segment per slot. The highlighted slot, or
 * else the reference slot, is marked with a faded column, a vertical line through its value and a dot.
 */
class LineSeriesPainter(
    private val data: List<ConsumptionPoint>,
    private val color: Color,
    private val secondaryColor: Color,
    private val highlightIndex: Int,
    private val lineColor: Color,
    private val referenceIndex: Int,
    private val kind: Int,
) : SeriesPainter {

    /**
     * The radius is in dp. drawSelection converts it to pixels, and the filled dot and its outline
     * share this 4 dp radius.
     */
    private val dotRadius: Float = 4f

    override fun draw(scope: DrawScope, space: ChartSpace) {
        val pts = data
        with(scope) {
            // Any kind other than 0 or 1 falls through to the flat-segment style.
            when (kind) {
                // Dashed line at the average of the known values.
                0 -> {
                    val lw = 2.dp.toPx()
                    // An empty list draws nothing, not even the selection marker.
                    if (pts.isNotEmpty()) {
                        val stepPath = Path()
                        // Keeps only the non-null values, so the mean ignores missing points. For
                        // example, values 2, null, 4 give an average of 3.
                        val validLabels = pts.mapNotNull { if (it.value != null) it.value!! else null }
                        val average = validLabels.average().toFloat()
                        val dashLength = 2.dp.toPx()
                        // Every slot gets a segment at the same average height, including slots
                        // whose own value is null.
                        pts.forEachIndexed { idx, _ ->
                            val p1 = space.pointAt(idx.toFloat(), average)
                            val pEnd = space.pointAt(idx.toFloat() + 1f, average)
                            stepPath.moveTo(p1.x, p1.y)
                            stepPath.lineTo(pEnd.x, p1.y)

                            // nextVal is non-null whenever a following point exists, whatever that
                            // point's value, so only the last slot takes the first branch.
                            val nextVal = if (pts.getOrNull(idx + 1) != null) average else null
                            // This is half the slot width. With slots 40 px apart, gap is 20 px,
                            // which puts the segment's start at the slot's midpoint.
                            val gap = (pEnd.x - p1.x) * 0.5f

                            if (nextVal == null) {
                                // For the last slot, start and end both fall at the slot's
                                // midpoint: p1.x + 20 and pEnd.x - 20 with 40 px slots.
                                val dashStart = Offset(p1.x + gap, p1.y)
                                val dashEnd = Offset(pEnd.x - gap, pEnd.y)
                                scope.drawLine(
                                    color = color,
                                    start = dashStart,
                                    end = dashEnd,
                                    pathEffect = DashPathEffect(floatArrayOf(dashLength, dashLength), dashLength)
                                        .toComposePathEffect(),
                                )
                            } else {
                                val nextPoint = space.pointAt(idx.toFloat() + 1f, nextVal)
                                val segStart = Offset(p1.x + gap, p1.y)
                                // Runs from this slot's midpoint to the next slot's midpoint. Both
                                // points share the average's y, so the dash is horizontal and one
                                // slot wide.
                                val segEnd = Offset(nextPoint.x + gap, nextPoint.y)
                                // dashLength serves as the on length, the off length and the
                                // phase, so the pattern is 2 dp on, 2 dp off.
                                scope.drawLine(
                                    color = color,
                                    start = segStart,
                                    end = segEnd,
                                    strokeWidth = lw,
                                    pathEffect = DashPathEffect(floatArrayOf(dashLength, dashLength), dashLength)
                                        .toComposePathEffect(),
                                )
                            }
                        }
                        // Drawn after the series so the marker sits on top of the line.
                        drawSelection(space, lw)
                    }
                }
                // Segments from each slot's midpoint to the next slot's midpoint.
                1 -> {
                    val strokeWidth = 2.dp.toPx()
                    if (pts.isNotEmpty()) {
                        val stepPath = Path()
                        pts.forEachIndexed { idx, p ->
                            val v = p.normalizedValue ?: p.value ?: return@forEachIndexed
                            val p1 = space.pointAt(idx.toFloat(), v)
                            val pNext = space.pointAt(idx.toFloat() + 1f, v)
                            stepPath.moveTo(p1.x, p1.y)
                            stepPath.lineTo(pNext.x, p1.y)
                            // A next point with no usable value is treated the same as having no
                            // next point.
                            val nextVal = pts.getOrNull(idx + 1)?.let { it.normalizedValue ?: it.value }
                            val gap = (pNext.x - p1.x) * 0.5f

                            if (nextVal == null) {
                                // With no usable next value, the start and end both sit at this
                                // slot's midpoint.
                                val segStart = Offset(p1.x + gap, p1.y)
                                val segEnd = Offset(pNext.x - gap, pNext.y)
                                scope.drawLine(
                                    color = color,
                                    start = segStart,
                                    end = segEnd,
                                )
                            } else {
                                val nextPt = space.pointAt(idx.toFloat() + 1f, nextVal)
                                val segStart = Offset(p1.x + gap, p1.y)
                                // Joins this midpoint to the next one at the next value's height,
                                // so consecutive segments form a polyline. For example, values 2
                                // then 5 give a rising diagonal from slot 0's midpoint to slot 1's
                                // midpoint.
                                val segEnd = Offset(nextPt.x + gap, nextPt.y)
                                scope.drawLine(
                                    color = color,
                                    start = segStart,
                                    end = segEnd,
                                    strokeWidth = strokeWidth,
                                )
                            }
                        }
                        drawSelection(space, strokeWidth)
                    }
                }
                // One flat segment per slot, ending just short of the next slot.
                else -> {
                    val strokeWidth = 2.dp.toPx()
                    if (pts.isNotEmpty()) {
                        val stepPath = Path()
                        // Trimming 1 dp from each segment's right end leaves a small gap between
                        // adjacent slots.
                        val segW = 1.dp.toPx()
                        pts.forEachIndexed { idx, p ->
                            val v = p.normalizedValue ?: p.value ?: return@forEachIndexed
                            val p1 = space.pointAt(idx.toFloat(), v)
                            val pNext = space.pointAt(idx.toFloat() + 1f, v)
                            stepPath.moveTo(p1.x, p1.y)
                            stepPath.lineTo(pNext.x, p1.y)

                            // Unlike the other styles, these segments start at the slot's left
                            // edge, not its midpoint.
                            val segStart = Offset(p1.x, p1.y)
                            val segEnd = Offset(pNext.x - segW, p1.y)
                            scope.drawLine(
                                color = color,
                                start = segStart,
                                end = segEnd,
                                strokeWidth = strokeWidth,
                            )
                        }
                        drawSelection(space, strokeWidth)
                    }
                }
            }
        }
    }

    /** Marks the highlighted slot, or else the reference slot; draws nothing if neither has a value. */
    private fun DrawScope.drawSelection(space: ChartSpace, lw: Float) {
        val pts = data
        // A non-negative highlightIndex wins; otherwise referenceIndex is used, and if both are
        // negative the call ends. For example, highlightIndex -1 with referenceIndex 3 marks slot
        // 3.
        val dialIdx = highlightIndex.takeIf { it >= 0 } ?: referenceIndex.takeIf { it >= 0 } ?: return
        // An index beyond the end of the list also ends the call without drawing.
        val dialPt = pts.getOrNull(dialIdx) ?: return
        val value = dialPt.normalizedValue ?: dialPt.value ?: return
        val centre = space.columnStart(dialIdx.toFloat())
        val heightOffset = Offset(0f, space.chartHeight)
        // The rect is one column wide and the full chart height. Its fill fades from transparent
        // at the column's left edge to lineColor at 4% of the gradient span.
        drawRect(
            brush = Brush.horizontalGradient(
                0.0f to Color.Transparent,
                0.04f to lineColor,
                startX = centre.x,
            ),
            topLeft = Offset(centre.x, 0.0f),
            size = Size(space.columnWidth, heightOffset.y),
            style = Fill,
        )
        // The bottom of the column's centre line: the column start half a slot along, shifted down
        // by the chart height.
        val mid = space.columnStart(dialIdx.toFloat() + 0.5f) + heightOffset
        val br = space.pointAt(dialIdx.toFloat() + 0.5f, value)
        // Dashed unless the reference slot is the one shown
        val stepLineDash = if (dialIdx == referenceIndex) {
            null
        } else {
            // The 10 px dashes and gaps are raw pixels, not dp, so their on-screen size depends on
            // density.
            DashPathEffect(floatArrayOf(10f, 10f), 0f).toComposePathEffect()
        }
        // The guide lines are half the series stroke; with lw at 2 dp they are 1 dp wide.
        val strokeWidthPx = lw * 0.5f
        drawLine(
            color = color,
            start = mid,
            end = br,
            strokeWidth = strokeWidthPx,
            pathEffect = stepLineDash,
        )
        // A second line runs from the value point to the column end at the same half-slot
        // position.
        val end = space.columnEnd(dialIdx.toFloat() + 0.5f)
        drawLine(
            color = color,
            start = br,
            end = end,
            strokeWidth = strokeWidthPx,
        )

        // The filled dot in secondaryColor is drawn first, so the outline in color, lw wide, lies
        // on top of it.
        drawCircle(
            color = secondaryColor,
            radius = dotRadius.dp.toPx(),
            center = br,
            style = Fill,
        )
        drawCircle(
            color = color,
            radius = dotRadius.dp.toPx(),
            center = br,
            style = Stroke(width = lw),
        )
    }
}
