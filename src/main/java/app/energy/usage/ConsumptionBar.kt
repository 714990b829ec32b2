package app.energy.usage

/**
 * One bar of the energy usage chart: its value (null when the period has none) with the rounded
 * label [valueText], the period's label, whether the value is estimated, whether the period is the
 * current one and whether the bar is highlighted (a current peak).
 */
data class ConsumptionBar(
    val isEstimated: Boolean,
    val value: Float?,
    val valueText: String,
    val periodLabel: String,
    val isCurrent: Boolean,
    val isHighlighted: Boolean,
)
