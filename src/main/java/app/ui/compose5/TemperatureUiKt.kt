/*
 * Draws an interactive temperature chart on a Compose Canvas and formats whole-degree temperatures
 * as localized Celsius or Fahrenheit text. TemperatureChart returns early when either axis has an
 * empty range and turns the optional padding into plain floats. It keeps the selected point in a
 * remembered ChartState and writes tap and drag positions into that state before passing taps on
 * to the caller. Drawing goes to drawTemperatureChart through a remembered lambda keyed on every
 * input it reads, so the lambda is rebuilt only when one of those inputs changes.
 */
@file:JvmName("TemperatureUiKt")

package app.ui.compose5

import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import app.tokens.SkapaTypesetFactory
import app.ui2.RoomListBox
import app.ui3.ChartLimits
import app.ui3.ChartState
import app.ui3.drawTemperatureChart
import ui.text.DynamicString
import java.util.regex.Pattern
import kotlin.math.roundToInt
import app.validation.ValidationResult

@Composable
fun TemperatureChart(
    modifier: Modifier,
    showLabels: Boolean,
    showLegend: Boolean,
    limits: ChartLimits,
    padding: PaddingValues? = null,
    title: String? = null,
    values: List<EspTemperature> = emptyList(),
    subtitle: String? = null,
    markers: List<EspTemperature>? = null,
    unit: String? = null,
    ticks: List<Int> = emptyList(),
    labelColor: Color = RoomListBox.colors().labelText,
    labelStyle: TextStyle = SkapaTypesetFactory.typesetsLocal.current.body.style,
    valueColor: Color = RoomListBox.colors().valueText,
    valueStyle: TextStyle = SkapaTypesetFactory.typesetsLocal.current.body.style,
    animated: Boolean,
    showDashed: Boolean = true,
    gridColor: Color = RoomListBox.colors().gridLine,
    dashEffect: PathEffect = PathEffect.dashPathEffect(
        floatArrayOf(10f, 15f),
        0f
    ),
    strokeWidth: Float = 0.5f,
    fillArea: Boolean,
    showTicks: Boolean = true,
    tickColor: Color = RoomListBox.colors().labelText,
    clipToBounds: Boolean = false,
    enableHaptics: Boolean = false,
    scale: Float = 1f,
    minColor: Color = RoomListBox.colors().accent,
    points: List<ChartPoint>,
    onTap: ((Offset) -> Unit)? = null
) {
    // Nothing can be drawn for an empty range on either axis
    if (limits.minX == limits.maxX) return
    if (limits.minY == limits.maxY) return

    val textMeasurer = rememberTextMeasurer()

    // Padding is read as raw dp numbers through .value, with no pixel conversion, and missing
    // padding counts as 0 on every side. Left and right depend on layout direction, so in a
    // right-to-left layout the start padding ends up on the right.
    val top = padding?.calculateTopPadding()?.value ?: 0f
    val bottom = padding?.calculateBottomPadding()?.value ?: 0f
    val right = padding?.calculateRightPadding(LocalLayoutDirection.current)?.value ?: 0f
    val left = padding?.calculateLeftPadding(LocalLayoutDirection.current)?.value ?: 0f

    // Selection shared by the gesture handlers and the drawing
    val chartState = remember { mutableStateOf(ChartState(limits, Offset.Unspecified)) }

    // Keyed on onTap, so a new callback produces a new handler. The handler copies ChartState with
    // the new selection and replaces the state value, so any reader of chartState.value sees the
    // change.
    val tapHandler: (Offset) -> Unit = remember(onTap) {
        { position ->
            chartState.value = chartState.value.copy(selection = position)
            onTap?.invoke(position)
        }
    }

    // Tap and drag detection sit in separate pointerInput blocks, so each runs its own gesture
    // loop, and both restart when tapHandler changes. A drag feeds every move position through the
    // tap handler, so dragging sweeps the selection and calls onTap on each move.
    val chartModifier = modifier.then(
        Modifier.pointerInput(tapHandler) {
            detectTapGestures(onTap = tapHandler)
        }.then(
            Modifier.pointerInput(tapHandler) {
                detectDragGestures { change, _ -> tapHandler(change.position) }
            }
        )
    )

    // chartState is not a key because the same remembered object is kept across recompositions.
    // The lambda reads it fresh whenever it draws.
    val drawChart: DrawScope.() -> Unit = remember(
        clipToBounds, limits, minColor, top, bottom, right, left, title, labelColor, labelStyle,
        textMeasurer, subtitle, showTicks, scale, ticks, valueStyle, values, showLabels, showLegend,
        valueColor, markers, showDashed, gridColor, strokeWidth, dashEffect, enableHaptics, tickColor,
        animated, unit, points
    ) {
        {
            // Every argument is positional, so the order must match drawTemperatureChart's
            // parameter list. clipToBounds sits near the end here, unlike in the key list above.
            drawTemperatureChart(
                limits, minColor, top, bottom, right, left, title, labelColor, labelStyle,
                textMeasurer, subtitle, showTicks, scale, ticks, valueStyle, values, showLabels,
                showLegend, valueColor, markers, showDashed, gridColor, strokeWidth, dashEffect,
                enableHaptics, tickColor, clipToBounds, animated, unit, points, chartState
            )
        }
    }

    Canvas(modifier = chartModifier, onDraw = drawChart)
}


/**
 * Formats the integer unchanged as Celsius. The wording and symbol come from the locale and width
 * of the supplied MeasureFormat.
 */
fun formatCelsius(value: Int, measureFormat: MeasureFormat): DynamicString =
    DynamicString(measureFormat.format(Measure(value, MeasureUnit.CELSIUS)))

/**
 * Converts with F = C × 9/5 + 32 in floating point and rounds to the nearest integer. For example,
 * 21 °C gives 37.8 + 32 = 69.8, which rounds to 70 °F.
 */
fun formatFahrenheit(value: Int, measureFormat: MeasureFormat): DynamicString =
    DynamicString(
        measureFormat.format(
            Measure(
                (value * 9f / 5f + 32f).roundToInt(),
                MeasureUnit.FAHRENHEIT
            )
        )
    )
