/*
 * Widget state for the comparison card: loading and estimate flags, its bars and two click
 * callbacks.
 */
package app.energy5

data class ConsumptionComparisonItem(
    val isLoading: Boolean,
    val estimate: Boolean,
    val bars: List<ComparisonBar>,
    val onDetailsClick: () -> Unit,
    val onRefreshClick: () -> Unit
) : EnergyDashboardItem()
