/*
 * Draws a horizontal price gauge: a thick round-capped track split into two colours at the current
 * value, dashed vertical guides through that point, and a filled marker ringed by an outline. The
 * class is a plain (DrawScope) -> Unit, so it can be handed to any draw callback, and it reads the
 * canvas size afresh on every call. The bounds may arrive in either order, and the current value
 * is clamped into them before it is placed.
 */
package app.purifier.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class PriceBarDrawer(
    private val minValue: Float,
    private val maxValue: Float,
    private val currentValue: Float,
    private val topColor: Color,
    private val barColor: Color,
    private val gridColor: Color,
    private val markerColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Every size derives from this 4 dp stroke. half insets the track ends so the round caps
        // stay on the canvas, and it doubles as the marker radius.
        val strokeWidth = with(drawScope) { 4.dp.toPx() }
        val half = strokeWidth * 0.5f
        val centerY = drawScope.size.height * 0.5f
        val endX = drawScope.size.width - half
        val height = drawScope.size.height

        // Sorting the bounds accepts reversed input: min 10 and max 2 still give a range of 8.
        val minY = minOf(minValue, maxValue)
        val maxY = maxOf(minValue, maxValue)
        val range = maxY - minY

        // A flat range puts the marker in the middle.
        val currentFraction = if (range == 0f) 0.5f else ((currentValue - minY) / range).coerceIn(0f, 1f)
        // Example: a width of 300 px and a 12 px stroke give half 6 and endX 294. Value 5 in 0..10
        // is fraction 0.5, so currentX = 6 + 288 x 0.5 = 150.
        val currentX = half + (endX - half) * currentFraction
        // quarter is the guide width. The outline circle sits at radius half + quarter with stroke
        // width half, so it covers radii half to 2 x half, starting right at the marker's edge.
        val quarter = half * 0.5f
        val dashEffect = PathEffect.dashPathEffect(
            floatArrayOf(with(drawScope) { 2.dp.toPx() }, with(drawScope) { 4.dp.toPx() }),
            0f,
        )

        // Track from the start up to the current value
        drawScope.drawLine(
            color = topColor,
            start = Offset(half, centerY),
            end = Offset(currentX, centerY),
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round,
        )

        // Track from the current value to the end
        drawScope.drawLine(
            color = barColor,
            start = Offset(currentX, centerY),
            end = Offset(endX, centerY),
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round,
        )

        // Dashed vertical guide above the current value
        drawScope.drawLine(
            color = gridColor,
            start = Offset(currentX, 0f),
            end = Offset(currentX, centerY),
            strokeWidth = quarter,
            cap = StrokeCap.Butt,
            pathEffect = dashEffect,
        )

        // Dashed vertical guide below the current value
        drawScope.drawLine(
            color = gridColor,
            start = Offset(currentX, height),
            end = Offset(currentX, centerY),
            strokeWidth = quarter,
            cap = StrokeCap.Butt,
            pathEffect = dashEffect,
        )

        // Marker at the current value
        drawScope.drawCircle(
            color = markerColor,
            radius = half,
            center = Offset(currentX, centerY),
            style = Fill,
        )

        // Outline around the marker
        drawScope.drawCircle(
            color = gridColor,
            radius = half + quarter,
            center = Offset(currentX, centerY),
            style = Stroke(width = half),
        )
    }
}
