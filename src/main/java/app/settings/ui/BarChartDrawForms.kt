@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.settings.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

// Compose drawing members under the shrunk names the hand-lowered bar chart of SettingsScreenContent (mode 1) calls
// them by.

/** [dp] in pixels of this scope's density (Density.toPx). */
internal fun DrawScope.a0(dp: Dp): Float = dp.toPx()

private fun strokeCap(cap: Int): StrokeCap = when (cap) {
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}

/**
 * DrawScope.drawPath in the lowered form (`DrawScope.X(scope, path, color, style, defaults)`): [path] filled, or
 * stroked with [style]. [defaults] bit 3 leaves the style out (a fill); alpha, colour filter and blend mode take
 * drawPath's defaults.
 */
internal fun DrawScope.Companion.X(scope: DrawScope, path: Path, color: Color, style: DrawStyle?, defaults: Int) =
    scope.drawPath(path, color, style = if (defaults and 8 != 0 || style == null) Fill else style)

/**
 * DrawScope.drawLine in the lowered form (`DrawScope.O(scope, color, start, end, strokeWidth, cap, pathEffect,
 * blendMode, defaults)`): [cap] is the packed StrokeCap (0 butt, 1 round, 2 square). [defaults] marks the
 * arguments left out: bit 3 the width (hairline), 4 the cap (butt), 5 the path effect, 8 the blend mode (source over).
 */
internal fun DrawScope.Companion.O(
    scope: DrawScope, color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: Int,
    pathEffect: PathEffect?, blendMode: Int, defaults: Int,
) = scope.drawLine(
    color = color,
    start = start,
    end = end,
    strokeWidth = if (defaults and 8 != 0) Stroke.HairlineWidth else strokeWidth,
    cap = if (defaults and 16 != 0) Stroke.DefaultCap else strokeCap(cap),
    pathEffect = if (defaults and 32 != 0) null else pathEffect,
    blendMode = if (defaults and 256 != 0) DrawScope.DefaultBlendMode else blendModeOf(blendMode),
)

/**
 * DrawScope.drawCircle in the lowered form (`DrawScope.t(scope, color, radius, center, style, blendMode, defaults)`):
 * [defaults] bit 4 leaves the style out (a filled circle), bit 6 the blend mode (source over); alpha and colour
 * filter take drawCircle's defaults.
 */
internal fun DrawScope.Companion.t(
    scope: DrawScope, color: Color, radius: Float, center: Offset, style: DrawStyle?, blendMode: Int, defaults: Int,
) = scope.drawCircle(
    color = color,
    radius = radius,
    center = center,
    style = if (defaults and 16 != 0 || style == null) Fill else style,
    blendMode = if (defaults and 64 != 0) DrawScope.DefaultBlendMode else blendModeOf(blendMode),
)

/** The blend mode of a packed value (BlendMode's own numbering: 0 clear, 3 source over ...). */
private fun blendModeOf(value: Int): BlendMode =
    listOf(
        BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
        BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
        BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
        BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
        BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color,
        BlendMode.Luminosity,
    ).getOrElse(value) { DrawScope.DefaultBlendMode }

/**
 * TextMeasurer.measure in the lowered form the chart calls it (`TextMeasurer.a(measurer, text, style, overflow, maxLines,
 * defaults)`): [text] in [style]. [defaults] marks the arguments left out (bit 2 the overflow: clip; bit 4 the line
 * limit: none); the others take measure's defaults. [overflow] is the packed TextOverflow (1 clip, 2 ellipsis, 3 visible).
 */
internal fun TextMeasurer.Companion.a(
    measurer: TextMeasurer?, text: String, style: TextStyle, overflow: Int, maxLines: Int, defaults: Int,
): TextLayoutResult = checkNotNull(measurer).measure(
    text,
    style,
    overflow = if (defaults and 4 != 0) TextOverflow.Clip else when (overflow) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    },
    maxLines = if (defaults and 16 != 0) Int.MAX_VALUE else maxLines,
)

/** A measured text's size packed as the lowered code reads it: the width in the upper 32 bits, the height in the lower. */
internal val TextLayoutResult.c: Long
    get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
