package app.energy.chart

/**
 * The price chart's y axis: from [min] to [max] in grid lines [step] apart (0 for a flat range);
 * [isOriginBased] when zero sits on one of the grid lines.
 */
data class YAxisRange(
    val min: Float,
    val max: Float,
    val step: Float,
    val isOriginBased: Boolean,
)
