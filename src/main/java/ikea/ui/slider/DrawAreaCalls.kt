@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ikea.ui.slider

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.ui.compose5.packFloats
import geometry.CornerMath
import geometry.OffsetMath
import geometry.SizeMath

// The slider drawers' calls on the draw scope, in the form they make them: colours, offsets,
// sizes and corner radii come packed in a Long (a Color's raw value; two floats, first in the
// high half), and a mask names the arguments left at their defaults, bit n for argument n
// counted from the colour.

private fun toOffset(packed: Long) = Offset(OffsetMath.x(packed), OffsetMath.y(packed))

private fun toColor(packed: Long) = Color(packed.toULong())

private fun strokeCap(cap: Int) = when (cap) {
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}

/** A line from [start] to [end]; bit 5 of [mask] leaves out [pathEffect], bit 8 [blendMode]. */
fun DrawScope.Companion.drawLine(
    scope: DrawScope,
    color: Long,
    start: Long,
    end: Long,
    strokeWidth: Float,
    cap: Int,
    pathEffect: PathEffect?,
    blendMode: Int,
    mask: Int,
) {
    scope.drawLine(
        color = toColor(color),
        start = toOffset(start),
        end = toOffset(end),
        strokeWidth = strokeWidth,
        cap = strokeCap(cap),
        pathEffect = if (mask and 0x20 != 0) null else pathEffect,
        blendMode = if (mask and 0x100 != 0) DefaultBlendMode else BlendMode(blendMode),
    )
}

/** [path] painted in one colour with [style]; alpha, colour filter and blend mode stay at their defaults. */
fun DrawScope.Companion.drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle, mask: Int) {
    scope.drawPath(path = path, color = toColor(color), style = style)
}

/** A rounded rectangle; bit 4 of [mask] leaves out [style] (a fill), bit 5 [alpha] (opaque). */
fun DrawScope.Companion.drawRoundRect(
    scope: DrawScope,
    color: Long,
    topLeft: Long,
    size: Long,
    cornerRadius: Long,
    style: DrawStyle?,
    alpha: Float,
    mask: Int,
) {
    scope.drawRoundRect(
        color = toColor(color),
        topLeft = toOffset(topLeft),
        size = Size(SizeMath.width(size), SizeMath.height(size)),
        cornerRadius = CornerRadius(CornerMath.x(cornerRadius), CornerMath.y(cornerRadius)),
        style = if (mask and 0x10 != 0 || style == null) Fill else style,
        alpha = if (mask and 0x20 != 0) 1f else alpha,
    )
}

/** The centre of the drawing area, packed. */
fun DrawScope.center(): Long = packFloats(center.x, center.y)

/** The size of the drawing area, packed. */
fun DrawScope.size(): Long = packFloats(size.width, size.height)

/** [dp] density-independent pixels in pixels. */
fun Density.toPx(dp: Float): Float = Dp(dp).toPx()

fun DrawScope.drawContext(): DrawContext = drawContext

fun DrawContext.canvas(): Canvas = canvas

/** The content draw scope seen as the plain draw scope it is. */
val ContentDrawScope.canvasScope: DrawScope get() = this

fun AndroidPath.addRoundBox(roundRect: RoundRect) = addRoundRect(roundRect)

val AndroidPath.androidPath: android.graphics.Path get() = internalPath

fun MutableFloatState.currentValue(): Float = floatValue
