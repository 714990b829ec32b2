/*
 * Draws a size gauge from the current home-size value and records the canvas size on every draw
 * pass. invoke clamps the integer in sizeValue to 10..400 and maps it to a fill fraction t. It
 * then draws, in order: faded outline steps above t, a filled rounded rectangle scaled by t, its
 * outline, the label at the textColor offset, and the painter near the filled rectangle's
 * bottom-right corner.
 */
package app.state2

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import kotlin.math.max
import kotlin.math.min

class EnergyHomeSizeCanvas(
    val trackColor: Color,
    val brush: DrawStyle,
    val backgroundColor: CornerRadius,
    val gaugeColor: Color,
    val indicatorColor: Color,
    val label: String,
    val labelStyle: TextStyle,
    val textMeasurer: TextMeasurer,
    val textColor: Offset,
    val painter: Painter,
    val markerOffset: Size,
    val sizeState: MutableState<Size>,
    val sizeValue: IntState
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val size = drawScope.size
        // Written on every draw, so whoever holds sizeState always sees the latest canvas size.
        sizeState.value = size
        val range = sizeValue.intValue
        // Fixed input range 10..400; min/max of constants keep the bounds ordered.
        val minVal = min(10, 400)
        val maxVal = max(10, 400)
        val minF = min(0.43f, 1.0f)
        // Fill fraction of the gauge, scaled into [0.43, 1.0]
        val t = (max(0.43f, 1.0f) - minF) * ((range.coerceIn(minVal, maxVal) - minVal).toFloat() / (maxVal - minVal)) + minF
        // Steps run through fractions 0.1 to 1.0; the 1.0 step gets alpha 0, so it never shows.
        var i = 1
        while (i <= 10) {
            val fraction = i / 10f
            // Outlined steps above the current fill level fade out towards the outside
            if (fraction > t) {
                drawScope.drawRoundRect(
                    color = trackColor,
                    topLeft = Offset(2.0f, 2.0f),
                    size = drawScope.size * fraction,
                    cornerRadius = backgroundColor,
                    style = brush,
                    alpha = 1.0f - fraction
                )
            }
            i++
        }
        val offset = Offset.Zero
        // Translucent fill layer, then an opaque fill of the same rectangle, then the outline in
        // indicatorColor on top.
        drawScope.drawRoundRect(
            color = gaugeColor,
            topLeft = offset,
            size = drawScope.size * t,
            cornerRadius = backgroundColor,
            alpha = 0.4f
        )
        drawScope.drawRoundRect(
            color = gaugeColor,
            topLeft = offset,
            size = drawScope.size * t,
            cornerRadius = backgroundColor
        )
        drawScope.drawRoundRect(
            color = indicatorColor,
            topLeft = offset,
            size = drawScope.size * t,
            cornerRadius = backgroundColor,
            style = brush
        )
        // Measured on each draw and kept to a single line; longer text does not wrap.
        val textLayout = textMeasurer.measure(
            AnnotatedString(label),
            style = labelStyle,
            maxLines = 1
        )
        drawScope.drawText(
            textLayout,
            color = indicatorColor,
            topLeft = textColor
        )
        val scaledSize = drawScope.size * t
        // Places the marker's bottom-right markerOffset and textColor inside the fill's corner,
        // e.g. width 300, t 0.5, marker width 20, textColor.x 8 gives 122.
        val translatedX = scaledSize.width - markerOffset.width - textColor.x
        val translatedY = scaledSize.height - markerOffset.height - textColor.y
        drawScope.drawContext.transform.translate(translatedX, translatedY)
        with(painter) {
            drawScope.draw(markerOffset, 1.0f, null)
        }
        // Undoes the translation so later drawing on this DrawScope is not shifted.
        drawScope.drawContext.transform.translate(-translatedX, -translatedY)
    }
}
