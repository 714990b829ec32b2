package app.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp
import app.ui.compose5.ChartPoint
import app.ui.compose5.EspTemperature
import kotlin.math.abs
import kotlin.math.roundToInt

/** The data range a chart shows (x from minX to maxX, y from minY to maxY), as the temperature chart names it. */
typealias ChartLimits = ChartBounds

/** What a temperature chart shows of its data ([limits]) and where the user last touched it ([selection]; Unspecified: nowhere). */
data class ChartState(val limits: ChartLimits, val selection: Offset)

/**
 * Draws a temperature chart (app.ui.compose5.TemperatureChart) into this scope: the [title] and [subtitle] on top in
 * [labelColor]; the [ticks] as grid lines in [gridColor] ([dashEffect] while [showDashed]), labelled with their value
 * and [unit] in [tickColor] while [showTicks]; the line through [points] in [valueColor]; the [values] labelled above
 * their place while [showLabels]; the [markers] as dots in [minColor]; the [unit] as a legend under the plot while
 * [showLegend]; and, where [chartState] holds a selection, a line at it with the value of the nearest point. Padding
 * ([top], [bottom], [right], [left]) is in dp; [scale] widens the strokes; with [clipToBounds] the line stays inside
 * the plot. [animated] and [enableHaptics] belong to the composable (a canvas draws each frame it is given and makes
 * no feedback).
 */
fun DrawScope.drawTemperatureChart(
    limits: ChartLimits,
    minColor: Color,
    top: Float,
    bottom: Float,
    right: Float,
    left: Float,
    title: String?,
    labelColor: Color,
    labelStyle: TextStyle,
    textMeasurer: TextMeasurer,
    subtitle: String?,
    showTicks: Boolean,
    scale: Float,
    ticks: List<Int>,
    valueStyle: TextStyle,
    values: List<EspTemperature>,
    showLabels: Boolean,
    showLegend: Boolean,
    valueColor: Color,
    markers: List<EspTemperature>?,
    showDashed: Boolean,
    gridColor: Color,
    strokeWidth: Float,
    dashEffect: PathEffect,
    @Suppress("UNUSED_PARAMETER") enableHaptics: Boolean,
    tickColor: Color,
    clipToBounds: Boolean,
    @Suppress("UNUSED_PARAMETER") animated: Boolean,
    unit: String?,
    points: List<ChartPoint>,
    chartState: MutableState<ChartState>,
) {
    val layout = ChartLayout(limits, size)
    layout.addPadding(left = left.dp.toPx(), top = top.dp.toPx(), right = right.dp.toPx(), bottom = bottom.dp.toPx())

    // Title and subtitle above the plot, each taking its height off the plot.
    var textTop = top.dp.toPx()
    for (text in listOfNotNull(title, subtitle)) {
        val measured = textMeasurer.measure(text, labelStyle)
        drawText(measured, labelColor, Offset(left.dp.toPx(), textTop))
        textTop += measured.size.height
        layout.addPadding(top = measured.size.height.toFloat())
    }
    val unitText = unit.orEmpty()
    if (showLegend && unitText.isNotEmpty()) {
        val legend = textMeasurer.measure(unitText, labelStyle)
        layout.addPadding(bottom = legend.size.height.toFloat())
        drawText(legend, labelColor, Offset(left.dp.toPx(), size.height - bottom.dp.toPx() - legend.size.height))
    }

    // Grid lines at the ticks, with their values at the start of the line.
    val gridStroke = strokeWidth.dp.toPx() * scale
    for (tick in ticks) {
        val y = tick.toFloat()
        if (y < limits.minY || y > limits.maxY) continue
        val start = layout.leftAt(y)
        drawLine(gridColor, start, layout.rightAt(y), gridStroke, pathEffect = if (showDashed) dashEffect else null)
        if (showTicks) {
            val label = textMeasurer.measure("$tick$unitText", valueStyle)
            drawText(label, tickColor, Offset(start.x, start.y - label.size.height))
        }
    }

    // The line through the points, kept inside the plot when asked.
    val plotLeft = layout.leftAt(limits.maxY)
    val plotRight = layout.rightAt(limits.minY)
    val drawLineAndMarks: DrawScope.() -> Unit = {
        if (points.size > 1) {
            val path = Path()
            points.forEachIndexed { i, point ->
                val at = layout.toOffset(point.x, point.y)
                if (i == 0) path.moveTo(at.x, at.y) else path.lineTo(at.x, at.y)
            }
            drawPath(path, valueColor, style = Stroke(width = 2.dp.toPx() * scale))
        }
        markers?.forEach { marker ->
            drawCircle(minColor, radius = 4.dp.toPx() * scale, center = layout.toOffset(marker.x, marker.value))
        }
    }
    if (clipToBounds) {
        clipRect(plotLeft.x, plotLeft.y, plotRight.x, plotRight.y) { drawLineAndMarks() }
    } else {
        drawLineAndMarks()
    }

    // The readings' values above their place.
    if (showLabels) {
        for (value in values) {
            val at = layout.toOffset(value.x, value.value)
            val label = textMeasurer.measure("${value.value.roundToInt()}$unitText", valueStyle)
            drawText(label, valueColor, Offset(at.x - label.size.width / 2f, at.y - label.size.height - 4.dp.toPx()))
        }
    }

    // The touched place: a line across the plot and the value of the nearest point.
    val selection = chartState.value.selection
    if (selection != Offset.Unspecified && points.isNotEmpty()) {
        val nearest = points.minByOrNull { abs(layout.toOffset(it.x, it.y).x - selection.x) } ?: return
        val at = layout.toOffset(nearest.x, nearest.y)
        drawLine(gridColor, Offset(at.x, plotLeft.y), Offset(at.x, plotRight.y), gridStroke)
        drawCircle(valueColor, radius = 4.dp.toPx() * scale, center = at)
        val label = textMeasurer.measure("${nearest.y.roundToInt()}$unitText", valueStyle)
        drawText(label, valueColor, Offset(at.x - label.size.width / 2f, plotLeft.y))
    }
}
