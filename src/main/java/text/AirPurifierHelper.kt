package text

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * The text measurer the slider's percent label is measured with (app.ui.text.rememberLabelTextMeasurer),
 * in the form its drawer calls it.
 */
class AirPurifierHelper(val measurer: TextMeasurer) {
    companion object {
        /**
         * [text] laid out in [style]: [overflow] is Clip 1, Ellipsis 2 or Visible 3, at most
         * [maxLines] lines; the other layout settings (mask) stay at the measurer's defaults.
         */
        fun measure(helper: AirPurifierHelper, text: String, style: TextStyle, overflow: Int, maxLines: Int, mask: Int): MeasuredText =
            MeasuredText(
                helper.measurer.measure(
                    text = text,
                    style = style,
                    overflow = when (overflow) {
                        2 -> TextOverflow.Ellipsis
                        3 -> TextOverflow.Visible
                        else -> TextOverflow.Clip
                    },
                    maxLines = maxLines,
                ),
            )
    }
}

/** A measured text: its layout, and its [size] packed (width in the high 32 bits, height in the low). */
class MeasuredText(val layout: TextLayoutResult) {
    val size: Long get() = (layout.size.width.toLong() shl 32) or (layout.size.height.toLong() and 0xFFFFFFFFL)
}
