/*
 * One entry of ConsumptionChartState.points; value and valueLabel must be passed, though either
 * may be null.
 */
package app.energy.usage

data class ConsumptionPoint(
    val isEstimated: Boolean = false,
    val value: Float?,
    val normalizedValue: Float? = null,
    val valueLabel: String?,
    val periodLabel: String,
    val isCurrentPeriod: Boolean = false,
    val hasBackground: Boolean = false
)
