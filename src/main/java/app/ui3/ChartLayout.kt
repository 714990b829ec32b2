package app.ui3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The data range a chart shows: x from [minX] to [maxX] and y from [minY] to [maxY]. */
class ChartBounds(val minX: Float, val maxX: Float, val minY: Float, val maxY: Float) {
    val startX: Float get() = minX
    val endX: Float get() = maxX
    val spanX: Float get() = maxX - minX
    val spanY: Float get() = maxY - minY
}

/**
 * Maps a chart's [bounds] into a canvas of [size], maxY at the top. Padding reserved by captions and labels
 * (addPadding, which only ever adds) and the top and bottom insets shrink the plot area; offsetX and offsetY
 * move it.
 */
class ChartLayout(val bounds: ChartBounds, val size: Size) {
    var topInset: Float = 0f
    var bottomInset: Float = 0f
    var offsetX: Float = 0f
    var offsetY: Float = 0f
    private var paddingLeft = 0f
    private var paddingTop = 0f
    private var paddingRight = 0f
    private var paddingBottom = 0f

    fun addPadding(left: Float = 0f, top: Float = 0f, right: Float = 0f, bottom: Float = 0f) {
        paddingLeft += left
        paddingTop += top
        paddingRight += right
        paddingBottom += bottom
    }

    /** The canvas point of the data point ([x], [y]). */
    fun toOffset(x: Float, y: Float): Offset {
        val left = paddingLeft + offsetX
        val top = paddingTop + topInset + offsetY
        val width = size.width - paddingLeft - paddingRight
        val height = size.height - paddingTop - topInset - paddingBottom - bottomInset
        return Offset(left + (x - bounds.minX) / bounds.spanX * width, top + (bounds.maxY - y) / bounds.spanY * height)
    }

    /** The left edge of the plot at [y]. */
    fun leftAt(y: Float): Offset = toOffset(bounds.startX, y)

    /** The right edge of the plot at [y]. */
    fun rightAt(y: Float): Offset = toOffset(bounds.endX, y)

    /** The top edge of the plot at [x]. */
    fun topAt(x: Float): Offset = toOffset(x, bounds.maxY)

    /** The bottom edge of the plot at [x]. */
    fun bottomAt(x: Float): Offset = toOffset(x, bounds.minY)
}

/** Drawn over a chart after its labels and grid, in the fully padded layout. */
interface ChartOverlay {
    fun draw(scope: DrawScope, layout: ChartLayout)
}
