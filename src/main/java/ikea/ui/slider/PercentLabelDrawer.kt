/*
 * Draws a percent label on a rounded pill, then the node's own content. On each draw it reads the
 * animated progress and measures the label text. It places the pill at trackH, centred
 * horizontally on offsetY, and vertically centres the text inside the pill.
 */
package ikea.ui.slider

import drawing.DrawArea
import node.ContentDrawArea
import runtime.AnimatedFloat
import text.AirPurifierHelper
import text.LabelTextStyle
import textdraw.TextDrawing
import app.ui.compose5.packFloats
import app.ui.compose5.ScreenLayoutUtils

class PercentLabelDrawer(
    val textStyle: LabelTextStyle,
    val color: Long,
    val offsetY: Float,
    val textMeasurer: AirPurifierHelper,
    val progress: AnimatedFloat,
) : (ContentDrawArea) -> Unit {

    override fun invoke(drawScope: ContentDrawArea) {
        // toInt truncates, so a progress of 42.9 shows as "42%".
        val percent = "${progress.currentValue().toInt()}%"
        val layout = AirPurifierHelper.measure(
            textMeasurer, percent, textStyle,
            3, 1, 1000
        )

        // The measured size packs the width into the upper 32 bits and the height into the lower
        // 32 bits.
        val textWidth = (layout.size shr 32).toInt().toFloat()
        val textW = drawScope.toPx(Slider2.labelPadding) + textWidth // add pill padding
        val trackH = drawScope.toPx(Slider2.labelTop)
        val pillH = drawScope.toPx(Slider2.labelHeight)

        DrawArea.drawRoundRect(
            drawScope,
            color,
            packFloats(-textW / 2f + drawScope.toPx(offsetY), trackH),
            ScreenLayoutUtils.packFloats(textW, pillH),
            packFloats(drawScope.toPx(4f), drawScope.toPx(4f)),
            null,
            0f,
            240,
        )

        // For example, with pillH 24, a text height of 16 and trackH 8, this gives 24/2 - 16/2 + 8
        // = 12.
        val textY = pillH / 2f - (layout.size and 0xFFFFFFFFL).toInt() / 2f + trackH

        TextDrawing.drawLayout(
            drawScope, layout,
            0L, packFloats(
                drawScope.toPx(offsetY) - textWidth / 2f,
                textY
            ),
            250
        )

        // Content is drawn after the label, so it paints on top of the pill and text.
        drawScope.drawContent()
    }
}
