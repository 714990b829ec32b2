/*
 * Fills the canvas, then draws the chart's text and lines in a fixed order while growing the
 * padding of one ChartLayout that each draw creates and stores in stateHolder. The caption row is
 * drawn first and reserves top padding, and the tick label height reserves bottom padding. The
 * category and value label columns are drawn first and then reserve left and right padding.
 * Everything drawn after an addPadding call reads the padded layout, so moving a step changes
 * where it lands. In each label pass, hasHighlight or hasSelection swaps the text for a box of its
 * measured size, and overlays are drawn last.
 */
package app.ui3

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.geometry.Offset

import androidx.compose.ui.unit.toSize

import androidx.compose.ui.text.drawText

import androidx.compose.runtime.MutableState

import androidx.compose.ui.text.AnnotatedString
import Q5.P3_2

import androidx.compose.ui.graphics.Brush

import app.graphics.h_2
import androidx.compose.ui.graphics.Color

import androidx.compose.ui.graphics.drawscope.DrawScope

import kotlin.math.max
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * Draws a chart's background, its caption and subtitle, the axis labels, grid lines, axis
 * lines and tick marks, and finally its overlays. Space taken by the captions and labels is
 * reserved as padding on the [ChartLayout] held in [stateHolder], which is rebuilt on every draw.
 */
class ChartLabelsRenderer(
    val bounds: ChartBounds,
    val color: Long,
    val offsetX: Float,
    val offsetY: Float,
    val topInset: Float,
    val bottomInset: Float,
    val firstLabel: String?,
    val labelColor: Long,
    val labelFontFamily: TextStyle,
    val textMeasurer: TextMeasurer,
    val secondLabel: String?,
    val showTicks: Boolean,
    val tickLength: Float,
    val tickLabels: List<String?>,
    val tickLabelStyle: TextStyle,
    val xLabels: List<String?>,
    val hasHighlight: Boolean,
    val hasSelection: Boolean,
    val lineColor: Long,
    val valueLabels: List<String?>?,
    val showGrid: Boolean,
    val gridColor: Long,
    val gridWidth: Float,
    val gridPathEffect: h_2,
    val showYAxis: Boolean,
    val axisColor: Long,
    val showXAxis: Boolean,
    val showVerticalGrid: Boolean,
    val title: String?,
    val overlays: List<ChartOverlay>,
    val stateHolder: MutableState<ChartLayout>,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // A new layout is built from bounds and the canvas size on every invoke, so padding added
        // during an earlier draw is not carried into this one. stateHolder.value is not reassigned
        // again in this method, so every later read of it returns this same object.
        stateHolder.value = ChartLayout(bounds, drawScope.size)
        DrawScope.v(drawScope, color, Offset.Zero, drawScope.size, 0.0f, Fill, null, 104)
        val model = stateHolder.value

        // These four values go through a0 and are stored on the layout before any position is
        // asked of it.
        val offsetXPx = drawScope.a0(offsetX)
        val offsetYPx = drawScope.a0(offsetY)
        val topInsetPx = drawScope.a0(topInset)
        val bottomInsetPx = drawScope.a0(bottomInset)
        model.topInset = topInsetPx
        model.bottomInset = bottomInsetPx
        model.offsetX = offsetXPx
        model.offsetY = offsetYPx

        // A null or blank caption is neither measured nor drawn, and Size.Zero is used as its size.
        val captionSpan = if (!firstLabel.isNullOrBlank()) {
            val layout = stateHolder.value
            val measured = TextMeasurer.b(
                textMeasurer, AnnotatedString(firstLabel), labelFontFamily,
                0, false, 1, 0L, null, null, null, false, 2028
            )
            val chartBounds = layout.bounds
            // The caption is anchored at the layout point for (startX, maxY), the top-left corner
            // of the bounds.
            drawScope.drawText(measured, Color(labelColor.toULong()), layout.toOffset(chartBounds.startX, chartBounds.maxY))
            measured.size.toSize()
        } else {
            Size.Zero
        }

        // The subtitle is only drawn together with the caption and is right-aligned on the caption row.
        val subtitleSpan = if (!firstLabel.isNullOrBlank()) {
            // A null subtitle is still measured and drawn, as empty text, whenever a caption is
            // present.
            val text = secondLabel ?: ""
            val layout = stateHolder.value
            val measured = TextMeasurer.b(
                textMeasurer, AnnotatedString(text), labelFontFamily,
                0, false, 1, 0L, null, null, null, false, 2028
            )
            val chartBounds = layout.bounds
            val topLeft = layout.toOffset(chartBounds.startX, chartBounds.maxY)
            val rightX = layout.rightAt(0.0f).x
            val packed = measured.c
            // The upper 32 bits of the packed measurement are taken as the text width, so the
            // subtitle ends at rightAt(0).x. For example, rightX 300 and width 80 give a left edge
            // at x 220.
            drawScope.drawText(measured, Color(labelColor.toULong()), topLeft.copy(x = rightX - (packed shr 32).toInt()))
            measured.size.toSize()
        } else {
            Size.Zero
        }

        // The taller of the two rows plus 20% is reserved at the top. Heights 20 and 18 reserve
        // 24, and with no caption both spans are zero and nothing is reserved.
        val cropSpan = max(captionSpan.height, subtitleSpan.height)
        stateHolder.value.addPadding(top = cropSpan * 1.2f)

        // Ticks reserve four times their length, so tickLength 3 gives 12, which passes through a0
        // with the rest of the bottom padding.
        val tickArea = if (showTicks) 4.0f * tickLength else 0f

        // The tick labels reserve the height of a sample time label.
        val tickLabelHeight = if (tickLabels.isEmpty()) 0.0f else (TextMeasurer.b(
            textMeasurer, AnnotatedString("12 AM"), tickLabelStyle,
            0, false, 1, 0L, null, null, null, false, 2028
        ).c and 0xffffffffL).toInt().toFloat()
        // The lower 32 bits of the sample measurement serve as its height, so a height of 15
        // reserves 18 plus the tick area. With no tick labels, only the tick area is reserved.
        stateHolder.value.addPadding(bottom = tickLabelHeight * 1.2f + drawScope.a0(tickArea))

        // With a highlight or selection active, labels are drawn as faint placeholder boxes instead of text.
        val categoryWidth = if (xLabels.isEmpty()) 0f else {
            val selectionHighlight = hasHighlight || hasSelection
            val model = stateHolder.value
            if (xLabels.isEmpty()) 0f else {
                // Rows are spread evenly over spanY starting at minY. For example, spanY 100 with
                // 5 labels gives a step of 25 and rows at 0, 25, 50, 75 and 100 past minY. Row 0
                // is never drawn, so a single label draws nothing.
                val rowStep = model.bounds.spanY / (xLabels.size - 1f)
                var rowPosition = model.bounds.minY
                var widthPx = 0
                var heightPx = 0
                for ((rowIndex, categoryText) in xLabels.withIndex()) {
                    if (rowIndex > 0) {
                        val measured2 = TextMeasurer.b(
                            textMeasurer,
                            AnnotatedString(if (selectionHighlight) "\u2001" else categoryText ?: ""),
                            tickLabelStyle, 0, false, 1, 0L, null, null, null, false, 2028
                        )
                        val packed = measured2.c
                        widthPx = max(widthPx, (packed shr 32).toInt())
                        heightPx = max(heightPx, (packed and 0xffffffffL).toInt())

                        if (selectionHighlight) {
                            val size = measured2.size.toSize()
                            DrawScope.v(drawScope, lineColor, model.leftAt(rowPosition), size, 0.1f, null, null, 112)
                        } else {
                            drawScope.drawText(measured2, Color(lineColor.toULong()), model.leftAt(rowPosition))
                        }
                    }

                    rowPosition += rowStep
                }
                // Only the widest measured label is kept. It becomes the left padding, which is
                // added after the grid and the zero baseline are drawn.
                widthPx.toFloat()
            }
        }

        val valueColumn = if (valueLabels.isNullOrEmpty()) null else {
            val selectionHighlight = hasHighlight || hasSelection
            val model = stateHolder.value
            // Unlike the category column, the divisor here is at least 1, so a single row gives a
            // step equal to spanY.
            val rowStep = model.bounds.spanY / max(1, xLabels.size - 1)
            var rowPosition = model.bounds.minY
            var widthPx = 0
            for (rowIndex in xLabels.indices) {
                // Values are matched to rows by index, and rows come from xLabels. A missing or
                // null entry skips its row, entries past the last row are ignored, and row 0 is
                // skipped as in the category column.
                var labelText = valueLabels.getOrNull(rowIndex)
                if (rowIndex > 0 && labelText != null) {
                    if (selectionHighlight) {
                        labelText = "\u2001"
                    }
                    val measured2 = TextMeasurer.b(
                        textMeasurer, AnnotatedString(labelText), tickLabelStyle,
                        0, false, 1, 0L, null, null, null, false, 2028
                    )
                    val packed = measured2.c
                    val labelWidth = (packed shr 32).toInt()
                    widthPx = max(widthPx, labelWidth)

                    if (selectionHighlight) {
                        val size = measured2.size.toSize()
                        DrawScope.v(
                            drawScope, lineColor,
                            Offset.g(model.rightAt(rowPosition), Offset(labelWidth.toFloat(), 0.0f)),
                            size, 0.1f, null, null, 112
                        )
                    } else {
                        drawScope.drawText(
                            measured2, Color(lineColor.toULong()),
                            Offset.g(model.rightAt(rowPosition), Offset(labelWidth.toFloat(), 0.0f))
                        )
                    }
                }

                rowPosition += rowStep
            }
            // This is null rather than 0 when no value labels were given, and the title placement
            // below branches on that.
            widthPx.toFloat()
        }

        if (showGrid) {
            val gridCount = xLabels.size
            val currentModel = stateHolder.value
            // Horizontal grid lines share the category rows, with the line at minY skipped. Fewer
            // than two labels draw no grid at all.
            if (gridCount > 1) {
                val gridBounds = currentModel.bounds
                val spacing = gridBounds.spanY / (gridCount - 1)
                var gridX = gridBounds.minY
                for (gridIndex in 0 until gridCount) {
                    if (gridIndex > 0) {
                        DrawScope.O(
                            drawScope, gridColor, currentModel.leftAt(gridX),
                            currentModel.toOffset(currentModel.bounds.endX, gridX),
                            drawScope.a0(gridWidth), 0, gridPathEffect, 0, 464
                        )
                    }
                    gridX += spacing
                }
            }
        }

        // Zero baseline, only when the vertical range spans both signs.
        val crossesZeroY = bounds.minY < 0.0f && bounds.maxY > 0.0f
        // The baseline uses axisColor and puts a0(tickLength) in the argument slot where grid
        // lines put their gridWidth.
        if (showYAxis && crossesZeroY) {
            val zeroModel = stateHolder.value
            DrawScope.O(
                drawScope, axisColor, zeroModel.leftAt(0.0f),
                zeroModel.toOffset(zeroModel.bounds.endX, 0.0f),
                drawScope.a0(tickLength), 0, gridPathEffect, 0, 464
            )
        }

        // The category and value rows, the horizontal grid and the baseline are drawn before this
        // call, so they use the layout without this padding. The vertical axis, vertical grid,
        // tick labels, title and tick marks are drawn after it. A missing value column adds no
        // right padding.
        stateHolder.value.addPadding(
            left = categoryWidth * 1.2f,
            right = (valueColumn ?: 0.0f) * 1.2f
        )

        val crossesZeroX = bounds.minX < 0 && bounds.maxX > 0
        // The vertical zero axis runs from topAt(0) to bottomAt(0). It is drawn only when the
        // horizontal range goes from strictly negative to strictly positive, so a range that ends
        // at 0 draws none.
        if (showXAxis && crossesZeroX) {
            val valueModel = stateHolder.value
            DrawScope.O(
                drawScope, axisColor, valueModel.topAt(0.0f), valueModel.bottomAt(0.0f),
                drawScope.a0(tickLength), 0, gridPathEffect, 0, 464
            )
        }

        if (showVerticalGrid) {
            val tickCount = tickLabels.size
            val valueModel = stateHolder.value
            // The horizontal span is split into one slot per tick label, with at least one slot.
            // For example, spanX 100 and 4 labels give lines at startX plus 25, 50, 75 and 100,
            // for as long as they stay within endX.
            val tickSpacing = valueModel.bounds.spanX / max(1, tickCount)
            val gridBounds = valueModel.bounds
            val spacing = tickSpacing.toFloat()
            var tickY = gridBounds.startX + spacing
            // The do-while draws at least one line, even with no tick labels or a zero span. The
            // spacing check stops the loop when the step is not positive.
            do {
                DrawScope.O(
                    drawScope, gridColor, valueModel.topAt(tickY), valueModel.bottomAt(tickY),
                    drawScope.a0(gridWidth), 0, gridPathEffect, 0, 464
                )
                tickY += spacing
            } while (spacing > 0f && tickY <= gridBounds.endX)
        }

        if (tickLabels.isNotEmpty()) {
            val selectionHighlight = hasHighlight || hasSelection
            val currentModel = stateHolder.value
            // Tick labels sit at slot centres, half a step from startX. For example, spanX 100 and
            // 4 labels give centres at 12.5, 37.5, 62.5 and 87.5.
            val rowHeight = currentModel.bounds.spanX / max(1, tickLabels.size)
            val startX = currentModel.bounds.startX
            val step = rowHeight.toFloat()
            var rowCenter = step * 0.5f + startX
            var heightPx = 0
            var widthPx = 0
            for (element in tickLabels) {
                // A null tick label is measured as an em-quad space, so its slot is still filled
                // and still counts in the spacing.
                val categoryText = element ?: "\u2001"
                val measured2 = TextMeasurer.b(
                    textMeasurer, AnnotatedString(categoryText), tickLabelStyle,
                    0, false, 1, 0L, null, null, null, false, 2028
                )
                val packed = measured2.c
                val labelWidth = (packed shr 32).toInt()
                val halfWidth = labelWidth * 0.5f
                widthPx = max(widthPx, labelWidth)
                heightPx = max(heightPx, (packed and 0xffffffffL).toInt())

                if (selectionHighlight) {
                    val size = measured2.size.toSize()
                    DrawScope.v(
                        drawScope, lineColor,
                        Offset.g(currentModel.bottomAt(rowCenter), Offset(halfWidth, 0.0f)),
                        size, 0.1f, null, null, 112
                    )
                } else {
                    drawScope.drawText(
                        measured2, Color(lineColor.toULong()),
                        Offset.g(currentModel.bottomAt(rowCenter), Offset(halfWidth, 0.0f))
                    )
                }

                rowCenter += step
            }
        }

        if (!title.isNullOrBlank()) {
            val model = stateHolder.value
            val measured = TextMeasurer.b(
                textMeasurer, AnnotatedString(title), labelFontFamily,
                0, false, 1, 0L, null, null, null, false, 2028
            )
            val packed = measured.c
            val width = (packed shr 32).toInt().toFloat()
            val height = (packed and 0xffffffffL).toInt().toFloat()
            // The backdrop is one and a half times the title's width, read from the upper 32 bits,
            // so a 60-pixel title gets a 90-pixel backdrop.
            val gap = 1.5f * width
            val titleBounds = model.bounds
            // The anchor sits one unit past endX at minY. It fixes where the gradient ends and,
            // when there is no value column, where the title goes; with a value column the title
            // is placed from rightAt(0) instead.
            val topRight = model.toOffset(titleBounds.endX + 1.0f, titleBounds.minY)
            val position = if (valueColumn == null) {
                Offset.g(topRight, Offset(width, 0.0f))
            } else {
                Offset.g(model.rightAt(0.0f), Offset(width, 0.0f))
            }
            // The title sits on a backdrop fading in from transparent to the background colour.
            val pillStops = arrayOf(
                Pair(0.0f, Color.Transparent),
                Pair(0.4f, Color(color.toULong()))
            )
            DrawScope.k0(
                drawScope, Brush.horizontalGradient(*pillStops, startX = topRight.x - gap, endX = topRight.x),
                position, P3_2.b(gap, height), 0.0f, Fill, 0, 104
            )
            drawScope.drawText(measured, Color(labelColor.toULong()), position)
        }

        val fullTickLabel = tickLength * 0.5f

        // Tick marks below the category axis; slots without a label get a thinner mark.
        if (showTicks) {
            val model = stateHolder.value
            val spacing = model.bounds.spanX / max(1, tickLabels.size)
            val tickAreaPx = drawScope.a0(tickArea)
            // Slots with a null label get half the tick length as their width, so tickLength 4
            // gives 2 against 4 for labelled slots.
            val minorWidth = drawScope.a0(fullTickLabel)
            val majorWidth = drawScope.a0(tickLength)
            val startX = model.bounds.startX
            val step = spacing.toFloat()
            // Ticks use the same slot centres as the tick labels, one per tickLabels entry, each
            // starting at the slot's bottomAt point and drawn with the a0 value of the tick area.
            var tickY = 0.5f * step + startX
            for (element in tickLabels) {
                val position = model.bottomAt(tickY)
                tickY += step
                DrawScope.O(
                    drawScope, axisColor, position,
                    Offset.g(position, Offset(0.0f, tickAreaPx)),
                    if (element == null) minorWidth else majorWidth, 0, null, 0, 496
                )
            }
        }

        // Overlays run in list order after every built-in part, and each receives the layout with
        // all padding added.
        for (overlay in overlays) {
            overlay.draw(drawScope, stateHolder.value)
        }
    }
}
