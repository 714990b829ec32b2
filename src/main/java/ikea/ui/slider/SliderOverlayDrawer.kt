/*
 * Draws one of two slider overlays, chosen by which public constructor built it. The range form
 * draws a full-width track line at the vertical centre and then a foreground segment over part of
 * it. The string form draws a speech bubble above the area: a rounded box with a downward
 * triangle, and the label centred in it. The stored mode decides the branch, and the casts in
 * invoke depend on it matching the type of value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package ikea.ui.slider

import dimens.BubbleDimens
import dimens.TrackDimens
import drawing.DrawArea
import drawing.FillStyle
import geometry.CornerMath
import geometry.OffsetMath
import geometry.RoundBox
import geometry.SizeMath
import graphics.CanvasBridge
import graphics.ColorKit
import material.SliderRange
import app.ui.compose5.packFloats

/**
 * The private constructor lets only the two public constructors set mode, so mode 0 always carries
 * a SliderRange and mode 1 always carries a String.
 */
class SliderOverlayDrawer private constructor(
    val mode: Int,
    val backgroundColor: Long,
    val textSize: Float,
    val value: Any,
    val textColor: Long,
) : (DrawArea) -> Unit {
    /**
     * Range form: textColor paints the foreground segment, and textSize is read as a percentage
     * along the track.
     */
    constructor(backgroundColor: Long, textSize: Float, value: SliderRange, textColor: Long) : this(
        0,
        backgroundColor,
        textSize,
        value,
        textColor
    )

    /**
     * String form: value is the bubble label.
     */
    constructor(value: String, backgroundColor: Long, textSize: Float, textColor: Long) : this(
        1,
        backgroundColor,
        textSize,
        value,
        textColor
    )

    override fun invoke(drawScope: DrawArea) {
        // The else branch takes every mode other than 0, and only 1 can reach it.
        when(mode) {
            0 -> {
                // 先绘制背景
                val startOffset = packFloats(0f, OffsetMath.y(drawScope.center()))
                val endOffset = packFloats(SizeMath.width(drawScope.size()), OffsetMath.y(drawScope.center()))
                val strokeWidth = drawScope.toPx(TrackDimens.strokeWidth)
                DrawArea.drawLine(
                    // 画背景
                    drawScope,
                    backgroundColor,
                    startOffset,
                    endOffset,
                    strokeWidth,
                    1,
                    null,
                    0,
                    480
                )

                // 按百分比计算终点
                val startOffsetMin =
                    packFloats(
                        OffsetMath.x(startOffset) + (OffsetMath.x(endOffset) - OffsetMath.x(startOffset)) * (textSize / 100f),
                        OffsetMath.y(drawScope.center())
                    )

                // 按滑块位置计算起点
                val endOffsetMax =
                    packFloats(OffsetMath.x(startOffset) + (OffsetMath.x(endOffset) - OffsetMath.x(startOffset)) * (value as SliderRange).activeRange.startFraction, OffsetMath.y(drawScope.center()))
                DrawArea.drawLine(
                    // 画前景
                    drawScope,
                    textColor,
                    endOffsetMax,
                    startOffsetMin,
                    strokeWidth,
                    1,
                    null,
                    0,
                    480
                )

            }

            else -> {
                val textBasePaint = android.graphics.Paint()
                textBasePaint.setTextSize(textSize)
                val label = value as String
                val textWidth = textBasePaint.measureText(label)
                // Height is descent minus ascent. Ascent is negative in Paint metrics, so this
                // adds the two extents.
                val textHeight =
                    textBasePaint.getFontMetrics().descent - textBasePaint.getFontMetrics().ascent  // 计算文本高度（近似值）
                val padding = drawScope.toPx(BubbleDimens.padding)
                val cornerSize = drawScope.toPx(BubbleDimens.cornerRadius)
                val rectWidth = textWidth + padding * 2
                val rectHeight = textHeight + padding * 2

                // 绘制矩形背景
                val corner = packFloats(cornerSize, cornerSize)
                // All four corners share this one radius pair.
                val cornerRadius = packFloats(CornerMath.x(corner), CornerMath.y(corner))
                val bubblePath = ColorKit.newPath()
                // The box is centred horizontally and spans from -rectHeight to 0, so it sits
                // entirely above the drawing area's top edge.
                bubblePath.addRoundBox(
                    RoundBox(
                        (SizeMath.width(drawScope.size()) - rectWidth) / 2,
                        -rectHeight,
                        (SizeMath.width(drawScope.size()) + rectWidth) / 2,
                        0f,
                        cornerRadius, cornerRadius, cornerRadius, cornerRadius
                    )
                )

                // 添加三角形形状
                bubblePath.moveTo(SizeMath.width(drawScope.size()) / 2 - drawScope.toPx(10f), 0f)
                bubblePath.lineTo(SizeMath.width(drawScope.size()) / 2 + drawScope.toPx(10f), 0f)
                bubblePath.lineTo(SizeMath.width(drawScope.size()) / 2, drawScope.toPx(10f))
                // Closing the sub-path joins the tip back to the base's first point.
                bubblePath.androidPath.close()

                DrawArea.drawPath(
                    drawScope,
                    bubblePath,
                    backgroundColor,
                    FillStyle,
                    52
                )

                // The text is drawn through the native canvas with an Android Paint, the same kind
                // of Paint used above to measure it.
                val canvas = CanvasBridge.nativeCanvas(drawScope.drawContext().canvas())
                val textX = SizeMath.width(drawScope.size()) / 2
                // The baseline is a fixed -50 and does not depend on the measured rectHeight.
                val textY = -50f // 文本基线位置
                val paint = android.graphics.Paint()
                paint.setColor(ColorKit.toArgb(textColor))
                paint.setTextAlign(android.graphics.Paint.Align.CENTER)
                paint.setTextSize(textSize)

                // 绘制文本
                canvas.drawText(
                    label,
                    textX,
                    textY,
                    paint
                )

            }
        }
    }
}
