@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.studio.track

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** The vertical track's drawing sizes and its one tick ([TrackDrawer]). */
object TrackDrawHelpers {
    /** Room around the track's ticks. */
    val defaultPadding: Dp = 4.dp

    /** The value label's padding around its text, across and along. */
    val labelPaddingHorizontal: Dp = 16.dp
    val labelPaddingVertical: Dp = 8.dp

    /** The value label's smallest width and height. */
    val minLabelSize: Dp = 32.dp

    /**
     * One tick: a horizontal line of [length] at height [y], centred in the track's [trackWidth] (dp), [strokeWidth]
     * (dp) thick with round ends.
     */
    fun drawTick(scope: DrawScope, color: Color, trackWidth: Float, length: Dp, y: Float, strokeWidth: Float) = with(scope) {
        val center = trackWidth.dp.toPx() / 2
        val half = length.toPx() / 2
        drawLine(color, Offset(center - half, y), Offset(center + half, y), strokeWidth.dp.toPx(), StrokeCap.Round)
    }

    /** The same with the [length] in dp as a plain number (the selected tick's enlarged length). */
    fun drawTick(scope: DrawScope, color: Color, trackWidth: Float, length: Float, y: Float, strokeWidth: Float) =
        drawTick(scope, color, trackWidth, length.dp, y, strokeWidth)
}

/** Whether the track fills from its start: the scale's step flag, as the slider builds its state (TrackAnimationState(value, isStep)). */
val ScaleProps.isForward: Boolean get() = isStep

/** A packed Compose colour (ScaleProps.textColor) as an ARGB int. */
fun Long.toArgb(): Int = Color(toULong()).toArgb()

/** A packed text size (ScaleProps.fontSize) in pixels. */
context(Density)
fun Long.toPx(): Float = TextUnit(this).toPx()

/** A size in dp given as a plain number (ScaleProps' widths) in pixels. */
context(Density)
fun Float.toPx(): Float = this.dp.toPx()
