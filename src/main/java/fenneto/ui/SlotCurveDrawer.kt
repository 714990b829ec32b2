/*
 * Draws a chart onto a Compose DrawScope: a vertical grid, three axis labels, a curve through the
 * given points stroked with a horizontal gradient, and optionally a two-circle marker.
 * SlotCurveDrawer is itself a function of DrawScope, so it can be passed wherever a draw lambda is
 * expected. Every input comes through the constructor, and nothing is kept between calls. Each
 * point's x goes through SliderValueUpdater and its y through SlideCurve before it is drawn. The
 * marker keeps the current point's x and takes its y from the curve, which is found by bisection
 * over windows of consecutive points.
 */
package fenneto.ui

import android.graphics.Paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Brush
import app.battery.actions.SliderValueUpdater
import app.device.DeviceIconResolver
import app.tokens.LayoutConstants
import java.util.Locale
import kotlin.math.abs
import kotlin.math.pow

class SlotCurveDrawer(
    private val labelMarginDp: Dp,
    private val gridColor: Color,
    private val labelTypeface: android.graphics.Typeface,
    private val labelColor: Color,
    private val pixelHeight: Int,
    private val points: List<Offset>,
    private val gradientColors: List<Color>,
    private val showMinimumMarker: Boolean,
    private val currentPoint: Offset?,
    private val markerColor: Color,
    private val secondaryMarkerColor: Color
) : (DrawScope) -> Unit {
    /**
     * Layers are drawn in a fixed order (grid, labels, curve, marker), so each later layer covers
     * the earlier ones.
     */
    override fun invoke(drawScope: DrawScope) {
        val width = drawScope.size.width
        val labelMarginPx = with(drawScope) { labelMarginDp.toPx() }

        // Eight columns give nine lines at i * step; on a 400 px width they fall at 0, 50, ...,
        // 400. Each line runs from y 0 to labelMarginPx - pixelHeight.
        val dividerCount = 8
        val step = width / dividerCount

        for (i in 0..dividerCount) {
            val startX = i * step
            drawScope.drawLine(
                gridColor,
                Offset(startX, 0f),
                Offset(startX, labelMarginPx - pixelHeight),
                strokeWidth = with(drawScope) { LayoutConstants.thin.dp.toPx() }
            )
        }

        val paint = Paint().apply {
            textSize = with(drawScope) { Spacing.DEFAULT_SIZE.dp.toPx() }
            typeface = labelTypeface
            color = labelColor.toArgb()
        }
        // Labels 06, 12 and 18 sit at i * step * 2, which are the second, fourth and sixth grid
        // lines. Each is shifted left by half its measured width so it is centred on its line,
        // with its baseline at labelMarginPx.
        for (i in 1 until 4) {
            val label = String.format(Locale.getDefault(), "%02d", i * 6)
            val textWidth = paint.measureText(label)
            drawScope.drawContext.canvas.nativeCanvas.drawText(
                label,
                i * step * 2 - textWidth / 2f,
                labelMarginPx,
                paint
            )
        }

        // With fewer than two points, nothing after the labels is drawn, including the marker.
        if (points.size >= 2) {
            val yCurve = SlideCurve(labelMarginPx, pixelHeight)
            // Both casts throw unless the callables return a Float.
            val slideCurve = { y: Float -> yCurve(y) as Float }
            val xScale = SliderValueUpdater(width, 2)
            val slotCurveTransformer = { x: Float -> xScale(x) as Float }

            val path = Path()
            // With two points the control point equals the start point, so the quadratic is a
            // straight segment between them.
            if (points.size == 2) {
                val startPoint = points[0]
                val endPoint = points[1]
                path.moveTo(
                    slotCurveTransformer(startPoint.x).toFloat(),
                    slideCurve(startPoint.y).toFloat()
                )

                path.quadraticBezierTo(
                    slotCurveTransformer(startPoint.x).toFloat(),
                    slideCurve(startPoint.y).toFloat(),
                    slotCurveTransformer(endPoint.x).toFloat(),
                    slideCurve(endPoint.y).toFloat()
                )

            } else if (points.size >= 2) {
                path.moveTo(slotCurveTransformer(points.first().x).toFloat(), slideCurve(points.first().y).toFloat())

                // Starting from the first point, each cubic uses points[i] and points[i + 1] as
                // controls and points[i + 2] as its end, with i stepping by 2. With five points, i
                // = 1 gives controls 1 and 2 ending at 3. Then i = 3 gives controls 3 and 4, and
                // because index 5 is past the end, it ends at the last point, 4.
                for (i in 1 until points.size - 1 step 2) {
                    val p0 = points[i]
                    val p1 = points[i + 1]
                    val p2 = if (i + 2 < points.size) points[i + 2] else points.last()

                    path.cubicTo(
                        slotCurveTransformer(p0.x).toFloat(),
                        slideCurve(p0.y).toFloat(),

                        slotCurveTransformer(p1.x).toFloat(),
                        slideCurve(p1.y).toFloat(),

                        slotCurveTransformer(p2.x).toFloat(),
                        slideCurve(p2.y).toFloat()
                    )
                }
            }
            // The gradient spans from the transformed x of the first point to that of the last, so
            // the colours stretch across the curve's own extent.
            drawScope.drawPath(
                path = path,
                brush = Brush.horizontalGradient(
                    colors = gradientColors,
                    startX = slotCurveTransformer(points.first().x).toFloat(),
                    endX = slotCurveTransformer(points.last().x).toFloat(),
                ),
                style = Stroke(
                    width = with(drawScope) { Spacing.CORNER_RADIUS.dp.toPx() }
                )
            )

            if (showMinimumMarker && currentPoint != null) {
                // More than three points use every sliding window of four (0-3, 1-4, ...), each
                // read as a cubic.
                val candidates = if (points.size > 3) {
                    points.windowed(4).flatMap { (p0, p1, p2, p3) ->
                        val x = currentPoint.x.toDouble()

                        val f = { t: Double -> cubicBezierXDelta(p0, p1, p2, p3, x, t) }

                        // Bisection for the curve parameter at the marker's x position
                        val roots = mutableListOf<Double>()
                        // Halves [0, 1] up to 100 times and stops once |f(mid)| drops below 1e-6.
                        // Each window yields at most one t, and none if that tolerance is never
                        // reached.
                        var low = 0.0
                        var high = 1.0
                        for (iteration in 0 until 100) {
                            val mid = (low + high) / 2
                            if (abs(f(mid)) < 1e-6) {
                                roots += mid
                                break
                            }
                            if (f(low) * f(mid) < 0) high = mid else low = mid
                        }

                        // The filter keeps every t, since mid never leaves [0, 1]. The y value is
                        // the cubic Bezier in Bernstein form; at t = 0.5 the weights are 0.125,
                        // 0.375, 0.375 and 0.125.
                        roots.filter { it in 0.0..1.0 }
                            .map { t ->
                                val curveY = (1 - t).pow(3) * p0.y +
                                        3 * (1 - t).pow(2) * t * p1.y +
                                        t.pow(2) * (3 * (1 - t)) * p2.y +
                                        t.pow(3) * p3.y
                                Offset(currentPoint.x, curveY.toFloat())
                            }
                    }
                } else {
                    // Windows of three repeat p2 as the fourth control point. With exactly two
                    // points, windowed(3) is empty, so the marker keeps its own y.
                    points.windowed(3).flatMap { (p0, p1, p2) ->
                        val x = currentPoint.x.toDouble()

                        val f = { t: Double -> cubicBezierXDelta(p0, p1, p2, p2, x, t) }

                        // Bisection for the curve parameter at the marker's x position
                        val roots = mutableListOf<Double>()
                        var low = 0.0
                        var high = 1.0
                        for (iteration in 0 until 100) {
                            val mid = (low + high) / 2
                            if (abs(f(mid)) < 1e-6) {
                                roots += mid
                                break
                            }
                            if (f(low) * f(mid) < 0) high = mid else low = mid
                        }

                        roots.filter { it in 0.0..1.0 }
                            .map { t ->
                                val curveY = (1 - t).pow(3) * p0.y +
                                        3 * (1 - t).pow(2) * t * p1.y +
                                        t.pow(2) * (3 * (1 - t)) * p2.y +
                                        t.pow(3) * p2.y
                                Offset(currentPoint.x, curveY.toFloat())
                            }
                    }
                }

                // Curve y closest to the marker's own y, or the marker's y when nothing was found
                val nearestPoint = if (candidates.isNotEmpty()) {
                    // When several windows give a y, the one nearest the marker's y wins: for a
                    // marker y of 40 and candidates 10 and 35, 35 is used.
                    candidates.minBy { abs(it.y - currentPoint.y) }.y
                } else {
                    currentPoint.y
                }

                // Both circles share one centre. The ICON_SIZE circle is drawn second, so it
                // covers the ITEM_SPACING circle where they overlap.
                drawScope.drawCircle(
                    color = markerColor,
                    radius = with(drawScope) { Spacing.ITEM_SPACING.dp.toPx() },
                    center = Offset(
                        slotCurveTransformer(currentPoint.x).toFloat(),
                        slideCurve(nearestPoint).toFloat()
                    )
                )

                drawScope.drawCircle(
                    color = secondaryMarkerColor,
                    radius = with(drawScope) { Spacing.ICON_SIZE.dp.toPx() },
                    center = Offset(
                        slotCurveTransformer(currentPoint.x).toFloat(),
                        slideCurve(nearestPoint).toFloat()
                    )
                )
            }
        }
    }
}
