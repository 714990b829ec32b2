package app.ui3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/**
 * A chart's axes: values from [minValue] to [maxValue] up the vertical axis (fills and bars that rise from a
 * floor start at [baselineValue]) and [slotCount] slots from [firstSlot] along the horizontal one.
 */
class ChartAxis(
    val minValue: Float,
    val maxValue: Float,
    val firstSlot: Int,
    val slotCount: Int,
    val baselineValue: Float,
)

/**
 * A chart's drawing space: a canvas of [canvasSize] holding the slots of [config] side by side (slot i spans
 * x from i to i + 1) and its values from maxValue at the top (y 0) down to minValue at the bottom.
 * Painters map their data to pixels through it.
 */
class ChartSpace(val canvasSize: Size, val config: ChartAxis) {

    /** The value axis; the same as [config]. */
    val axis: ChartAxis get() = config

    /** Height of the drawing area in pixels. */
    val height: Float get() = canvasSize.height

    val chartHeight: Float get() = height

    /** The y of the bottom edge. */
    val bottom: Float get() = height

    /** Width of one slot in pixels. */
    val columnWidth: Float get() = canvasSize.width / config.slotCount

    /** The step from one slot's x to the next; the same as [columnWidth]. */
    val xOffset: Float get() = columnWidth

    private fun xOf(x: Float): Float = (x - config.firstSlot) * columnWidth

    private fun yOf(value: Float): Float =
        height * (config.maxValue - value) / (config.maxValue - config.minValue)

    /** The pixel position of [value] at slot position [x]. */
    fun pointAt(x: Float, value: Float): Offset = Offset(xOf(x), yOf(value))

    /** A point at the left edge whose y is that of [value]. */
    fun valueAt(value: Float): Offset = Offset(0f, yOf(value))

    fun valueOffset(value: Float): Offset = valueAt(value)

    /** The top edge at slot position [x]. */
    fun xAt(x: Float): Offset = Offset(xOf(x), 0f)

    fun xOffset(x: Float): Offset = xAt(x)

    fun topAt(x: Float): Offset = xAt(x)

    /** The top edge at slot position [x], where the guide above a marked value ends. */
    fun axisOffset(x: Float): Offset = xAt(x)

    fun columnAt(x: Float): Offset = xAt(x)

    fun columnStart(x: Float): Offset = xAt(x)

    fun columnEnd(x: Float): Offset = xAt(x)

    /** The bottom edge at slot position [x]. */
    fun bottomAt(x: Float): Offset = Offset(xOf(x), bottom)

    /** The bottom-left corner. */
    fun bottom(): Offset = Offset(0f, bottom)

    /** A point at the left edge on the axis' baseline value. */
    fun baseline(): Offset = valueAt(config.baselineValue)

    /** The bottom-right corner, i.e. the canvas' width and height. */
    fun size(): Offset = Offset(canvasSize.width, canvasSize.height)
}
