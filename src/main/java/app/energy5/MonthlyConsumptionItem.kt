/*
 * Widget state for the monthly consumption card, with nullable usage and forecast text.
 */
package app.energy5

data class MonthlyConsumptionItem(
    val isLoading: Boolean,
    val estimate: Boolean,
    val monthlyUsage: String?,
    val forecastNumber: String?,
    val onDetailsClick: () -> Unit,
    val onRefreshClick: () -> Unit
) : EnergyDashboardItem()
