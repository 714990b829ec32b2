package app.ui3

/**
 * The part of a chart that is drawn: values from [min] to [max] on the value axis, the points
 * from [startIndex] up to (not including) [endIndex], and the [origin] value the bars grow from
 * (0 for consumption, the lowest value when the axis does not start at zero).
 */
data class GraphLimits(
    val min: Float,
    val max: Float,
    val startIndex: Int,
    val endIndex: Int,
    val origin: Float,
)
