@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

// The geometry, drawing and text calls the chart's labels renderer (ChartLabelsRenderer) makes in their compiled
// form: statics of the shrunk classes (extensions of their companions), members under shrunk names, sizes packed
// in a Long, and defaults masks whose set bits leave an argument out (it takes the library's default).

/** [offset] less [other] (Offset.minus). */
fun Offset.Companion.g(offset: Offset, other: Offset): Offset = offset - other

/** The measured text's size, packed: width in the high 32 bits, height in the low ones. */
val TextLayoutResult.c: Long get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

/**
 * [measurer]'s layout of [text] in [style] (TextMeasurer.measure). Set bits of [defaults] leave an argument out:
 * 4 the overflow (clip), 8 soft wrap (on), 16 max lines (no limit); the placeholders, constraints, layout direction,
 * density, font resolver and cache flag (bits 32 to 1024) are left out at every call site, so the measurer's own apply.
 */
internal fun TextMeasurer.Companion.b(
    measurer: TextMeasurer,
    text: AnnotatedString,
    style: TextStyle,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    constraints: Long,
    layoutDirection: Any?,
    density: Any?,
    fontFamilyResolver: Any?,
    skipCache: Boolean,
    defaults: Int,
): TextLayoutResult = measurer.measure(
    text = text,
    style = style,
    overflow = if (defaults and 4 != 0) TextOverflow.Clip else when (overflow) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    },
    softWrap = if (defaults and 8 != 0) true else softWrap,
    maxLines = if (defaults and 16 != 0) Int.MAX_VALUE else maxLines,
)

/**
 * A rectangle in [color] (packed) at [topLeft] of [size] (DrawScope.drawRect); set bits of [defaults]: 8 the alpha
 * (opaque), 16 the style (fill), 32 the colour filter (none); the blend mode is the default one.
 */
fun DrawScope.Companion.v(
    scope: DrawScope,
    color: Long,
    topLeft: Offset,
    size: Size,
    alpha: Float,
    style: DrawStyle?,
    colorFilter: ColorFilter?,
    defaults: Int,
) = scope.drawRect(
    color = Color(color.toULong()),
    topLeft = topLeft,
    size = size,
    alpha = if (defaults and 8 != 0) 1f else alpha,
    style = if (defaults and 16 != 0 || style == null) Fill else style,
    colorFilter = if (defaults and 32 != 0) null else colorFilter,
)

/**
 * A rectangle painted with [brush] at [topLeft] of [size] (packed, as Q5.P3_2.b makes it; DrawScope.drawRect); set
 * bits of [defaults]: 8 the alpha (opaque), 16 the style (fill), 64 the blend mode (the default one; else
 * [blendMode] is its raw value).
 */
fun DrawScope.Companion.k0(
    scope: DrawScope,
    brush: Brush,
    topLeft: Offset,
    size: Long,
    alpha: Float,
    style: DrawStyle?,
    blendMode: Int,
    defaults: Int,
) = scope.drawRect(
    brush = brush,
    topLeft = topLeft,
    size = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
    alpha = if (defaults and 8 != 0) 1f else alpha,
    style = if (defaults and 16 != 0 || style == null) Fill else style,
    blendMode = if (defaults and 64 != 0) DrawScope.DefaultBlendMode else BlendMode(blendMode),
)

/**
 * A line in [color] (packed) from [start] to [end], [strokeWidth] wide (DrawScope.drawLine); set bits of [defaults]:
 * 16 the cap (the default one; else [cap] is its raw value), 32 the path effect (none), 64 the alpha (opaque),
 * 256 the blend mode (the default one; else [blendMode] is its raw value).
 */
fun DrawScope.Companion.O(
    scope: DrawScope,
    color: Long,
    start: Offset,
    end: Offset,
    strokeWidth: Float,
    cap: Int,
    pathEffect: PathEffect?,
    blendMode: Int,
    defaults: Int,
) = scope.drawLine(
    color = Color(color.toULong()),
    start = start,
    end = end,
    strokeWidth = strokeWidth,
    cap = if (defaults and 16 != 0) Stroke.DefaultCap else StrokeCap(cap),
    pathEffect = if (defaults and 32 != 0) null else pathEffect,
    blendMode = if (defaults and 256 != 0) DrawScope.DefaultBlendMode else BlendMode(blendMode),
)
