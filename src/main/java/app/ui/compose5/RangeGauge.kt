package app.ui.compose5

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * A horizontal gauge for [value] between [min] and [max]: a rounded track in [trackColor], filled
 * in [fillColor] from the start up to the value, with a round indicator in [indicatorColor]
 * outlined in [markerColor] at the value. Values outside the range sit at its ends.
 */
@Composable
fun RangeGauge(
    value: Float,
    max: Float,
    min: Float,
    modifier: Modifier = Modifier,
    fillColor: Color,
    trackColor: Color,
    indicatorColor: Color,
    markerColor: Color,
) {
    val span = max - min
    val fraction = if (span > 0f) ((value - min) / span).coerceIn(0f, 1f) else 0f
    Canvas(modifier = modifier) {
        val trackHeight = size.height / 3f
        val top = (size.height - trackHeight) / 2f
        val radius = CornerRadius(trackHeight / 2f)
        drawRoundRect(color = trackColor, topLeft = Offset(0f, top), size = Size(size.width, trackHeight), cornerRadius = radius)
        drawRoundRect(color = fillColor, topLeft = Offset(0f, top), size = Size(size.width * fraction, trackHeight), cornerRadius = radius)
        val center = Offset(size.width * fraction, size.height / 2f)
        val indicatorRadius = size.height / 2f
        drawCircle(color = indicatorColor, radius = indicatorRadius, center = center)
        drawCircle(color = markerColor, radius = indicatorRadius, center = center, style = Stroke(width = indicatorRadius / 4f))
    }
}
