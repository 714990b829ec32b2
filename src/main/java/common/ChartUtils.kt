package common

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.TextStyle

/** Helpers of the horizontal bar chart: per-bar colours and text styles, and a bar's outline. */
object ChartUtils {
    /** The colour of bar [index]; a list shorter than the bars repeats its last colour. */
    fun colorAt(index: Int, colors: List<*>?): Color =
        (colors?.getOrNull(index) ?: colors?.lastOrNull()) as Color? ?: Color.Black

    /** The text style of bar [index]; a list shorter than the bars repeats its last style. */
    fun textStyleAt(index: Int, styles: List<*>?): TextStyle =
        (styles?.getOrNull(index) ?: styles?.lastOrNull()) as TextStyle? ?: TextStyle.Default

    /**
     * A bar from x = 0 to [length] in the row starting at [top], [height] high, with its end
     * corners rounded by [cornerRadius] (never more than half the bar).
     */
    fun barPath(top: Float, height: Float, cornerRadius: Float, length: Float): Path {
        val radius = minOf(cornerRadius, height / 2f, length / 2f).coerceAtLeast(0f)
        val corner = CornerRadius(radius, radius)
        return Path().apply {
            addRoundRect(
                RoundRect(
                    left = 0f, top = top, right = length.coerceAtLeast(0f), bottom = top + height,
                    topLeftCornerRadius = CornerRadius.Zero, topRightCornerRadius = corner,
                    bottomRightCornerRadius = corner, bottomLeftCornerRadius = CornerRadius.Zero
                )
            )
        }
    }
}
