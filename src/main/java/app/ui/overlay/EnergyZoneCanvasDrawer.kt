/*
 * Draws a map of zone regions scaled uniformly to fit the canvas, coloured by the current
 * selection. It writes the fit scale into a shared MutableFloatState, which energyZoneUpdateJob
 * also receives, so taps can be matched against the same geometry. Every region is filled.
 * Unselected ones get a thin dashed outline, and selectedSegment gets a thicker solid outline
 * drawn last, on top.
 */
package app.ui.overlay

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal class EnergyZoneCanvasDrawer(
    private val maxWidth: Float,
    private val maxHeight: Float,
    private val scale: MutableFloatState,
    private val segments: List<MapRegion>,
    private val selectedSegment: MapRegion,
    private val lineColor: Color,
    private val colorsByKey: LinkedHashMap<String, Color>,
    private val defaultColor: Color,
    private val selectedKeyState: MutableState<String?>,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        // ── Scale to fit the canvas ──
        val canvasW = scope.size
            .width
            .takeIf { it > 0f } ?: Float.MAX_VALUE
        val canvasH = scope.size
            .height
            .takeIf { it > 0f } ?: Float.MAX_VALUE
        // Taking the smaller ratio keeps the aspect ratio and the whole map visible. For example,
        // a 1000x500 canvas and a 500x500 map give min(2, 1) = 1.
        scale.floatValue =
            minOf(canvasW / maxWidth, canvasH / maxHeight)

        // ── Stroke widths and dash lengths, compensated for the scale ──
        val defaultStroke =
            with(scope) { 2.dp.toPx() } / scale.floatValue
        val highlightedStroke =
            with(scope) { 1.dp.toPx() } / scale.floatValue
        val dashOn =
            with(scope) { 4.dp.toPx() } / scale.floatValue
        val dashOff =
            with(scope) { 2.dp.toPx() } / scale.floatValue

        // ── Draw ──
        scope.drawContext.let { renderContext ->
            val savedMatrix = renderContext.size
            // save and restore bracket the scale transform, so it does not carry over into later
            // drawing on this canvas.
            renderContext.canvas.save()
            // Pivoting at the origin maps region coordinates from the top-left corner.
            renderContext.transform.scale(scale.floatValue, scale.floatValue, Offset.Zero)
            segments.forEach { seg ->
                scope.drawPath(
                    path = seg.path,
                    color = when (selectedKeyState.value) {
                        seg.key ->
                            colorsByKey[seg.key]
                                ?: defaultColor

                        null ->
                            colorsByKey[seg.key]
                                ?: defaultColor

                        else -> defaultColor
                    },
                    style = Fill,
                )

                // The selected region gets no dashed outline; the solid stroke below outlines
                // selectedSegment instead.
                if (selectedKeyState.value
                    != seg.key
                ) {
                    scope.drawPath(
                        path = seg.path,
                        color = lineColor,
                        style = Stroke(
                            width = highlightedStroke,
                            cap = StrokeCap.Butt,
                            join = StrokeJoin.Round,
                            pathEffect = PathEffect.dashPathEffect(
                                intervals =
                                    floatArrayOf(
                                        dashOn,
                                        dashOff,
                                    )
                            ),
                        ),
                    )
                }
            }
            // selectedSegment is stroked after all fills and whether or not selectedKeyState holds
            // a key, so its outline always sits on top.
            scope.drawPath(
                path = selectedSegment.path,
                color = lineColor,
                style = Stroke(
                    width = defaultStroke,
                    cap = StrokeCap.Butt,
                    join = StrokeJoin.Round,
                ),
            )
            renderContext.canvas.restore()
            renderContext.size = savedMatrix
        }
    }
}
