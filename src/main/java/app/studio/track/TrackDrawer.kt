/*
 * Draws a vertical slider as a row of 33 ticks and colours those on the active side of the current
 * fraction. While a point is selected, it also draws an enlarged tick and a pill-shaped label
 * showing the value. Fraction, selected point and fade alpha are read from the shared
 * TrackAnimationState, which the pointer handlers update. Drawing also writes the label text into
 * labelState.
 */
package app.studio.track

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import com.selravik.system2.studio.components.VerticalTrackState
import kotlin.math.max
import androidx.compose.ui.graphics.Paint as DrawPaint

/**
 * Works as a DrawScope block, and all its state is read when drawing, so each frame reflects the
 * latest slider values.
 */
class TrackDrawer(
    val trackHeight: Dp,
    val style: ScaleProps,
    val sliderState: TrackAnimationState,
    val trackState: VerticalTrackState,
    val inactiveColor: Color,
    val activeColor: Color,
    val valueState: State<Dp>,
    val typeface: Typeface,
    val labelState: MutableState<String>,
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        with(canvas) {
            val padding = TrackDrawHelpers.defaultPadding
            val fraction = sliderState.fraction.floatValue
            val sliderHeight = valueState.value
            // 33 ticks spread over the track height
            val colWidth = trackHeight.toPx() / 32

            // Tick i is drawn at i times colWidth, so the last tick lands on the track end; on a
            // 320px track, tick 8 sits at 80px.
            for (i in 0..32) {
                val x = (i * colWidth).coerceIn(0f, trackHeight.toPx())
                // The boundary is fraction times track length. With 320px and fraction 0.25 it is
                // 80px, so a forward track lights ticks at or before 80px and a reversed track
                // lights ticks at or after it.
                val columnIsActive = trackHeight.toPx() * fraction
                // An OFF track draws every tick inactive, whatever the fraction.
                val columnColor =
                    if (trackState == VerticalTrackState.OFF ||
                        !(style.isForward && x <= columnIsActive || !style.isForward && x >= columnIsActive)
                    ) inactiveColor else activeColor
                TrackDrawHelpers.drawTick(this, columnColor, style.widthSelected, sliderHeight, x, style.strokeWidth)
            }

            // Selected item
            val selectedItem = sliderState.selectedItem.value
            if (selectedItem != null) {
                // The selected tick is drawn with 1.2 times widthSelected in the place where the
                // other ticks use sliderHeight. It is tinted with the fade alpha, so it appears
                // and vanishes with the press animation.
                val optimizedWidth = style.widthSelected * 1.2f
                // The touch y is clamped to the track length before it places the enlarged tick
                // and the label.
                val centerY = selectedItem.y.coerceIn(0f, trackHeight.toPx())

                TrackDrawHelpers.drawTick(
                    this,
                    activeColor.copy(alpha = sliderState.animatable.value),
                    style.widthSelected,
                    optimizedWidth,
                    centerY,
                    style.strokeWidth
                )

                var itemIndexSelected = sliderState.fraction.floatValue
                val drawCanvas = drawContext.canvas
                // The label uses the same reversal as the reported value, so a reversed track at
                // fraction 0.3 shows 0.7.
                if (!style.isForward) {
                    itemIndexSelected = 1f - itemIndexSelected
                }
                // Inverted scales show a count out of 33, so 0.5 gives 16. Otherwise the label is
                // a percentage floored at 1, so 0.004 shows "1%" and 0.5 shows "50%".
                val label = if (style.isScaleInverted) {
                    (33 * itemIndexSelected).toInt().toString()
                } else {
                    "${(itemIndexSelected * 100).coerceAtLeast(1f).toInt()}%"
                }

                // A framework Paint is needed because the text is drawn on the native canvas.
                val paint = Paint().apply {
                    color = this@TrackDrawer.style.textColor.toArgb()
                    textAlign = Paint.Align.CENTER
                    textSize = this@TrackDrawer.style.fontSize.toPx()
                    typeface = this@TrackDrawer.typeface
                }

                val textWidth = paint.measureText(label)
                val textHeight = paint.fontMetrics.descent - paint.fontMetrics.ascent
                // The pill grows with the text plus padding, but never shrinks below minLabelSize
                // in either direction.
                val width = max(TrackDrawHelpers.labelPaddingHorizontal.toPx() + textWidth, TrackDrawHelpers.minLabelSize.toPx())
                val height = max(TrackDrawHelpers.labelPaddingVertical.toPx() + textHeight, TrackDrawHelpers.minLabelSize.toPx())

                // The label sits left of the selected tick, vertically centered on it
                val left = (style.widthSelected.toPx() - optimizedWidth.toPx()) / 2 - width
                val halfHeight = height / 2
                val top = centerY - halfHeight
                // A corner radius of half the height gives the rectangle fully rounded ends.
                val cornerRadius = CornerRadius(halfHeight, halfHeight)

                val roundRect = RoundRect(
                    left, top,
                    left + width, centerY + halfHeight,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius
                )

                val path = Path().apply { addRoundRect(roundRect) }

                val circlePaint = DrawPaint().apply {
                    color = activeColor.copy(alpha = sliderState.animatable.value)
                    asFrameworkPaint().isAntiAlias = true
                }

                drawCanvas.drawPath(path, circlePaint)

                val nativeCanvas = drawCanvas.nativeCanvas
                val textCenter = Offset(roundRect.width / 2f + left, roundRect.height / 2f + top)
                // Ascent is negative, so subtracting half of descent plus ascent centres the
                // glyphs on the pill's middle.
                val textY = textCenter.y - (paint.descent() + paint.ascent()) / 2

                // The text fades with the pill, with the 0..1 alpha scaled to 0..255.
                paint.alpha = (sliderState.animatable.value * 255).toInt()
                nativeCanvas.drawText(label, textCenter.x, textY, paint)
                // The label is written only while a selected item is drawn, so a cleared selection
                // leaves the last label in place.
                labelState.value = label
            }
        }
    }
}
