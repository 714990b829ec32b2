package app.dashboard

import app.energy5.ConsumptionData
import app.energy5.EnergyDashboardMapper
import app.energy5.EnergyDashboardViewModel
import app.energy5.EnergyHomeState
import app.energy5.MonthlyConsumptionItem
import app.energy6.EnergyConsumption
import kotlin.math.roundToInt

/**
 * The energy dashboard's monthly consumption widget once the month's consumption is fetched
 * (app.energy5.fetchEnergyHome): loading ends; the usage is this month's measured kWh, the forecast that plus the
 * forecast's kWh; estimate when any of the month's values is an estimate. Other widgets are left as they are.
 */
class ActionIcon(
    @Suppress("UNUSED_PARAMETER") viewModel: EnergyDashboardViewModel,
    private val consumption: List<EnergyConsumption>,
    private val data: ConsumptionData,
) : (EnergyHomeState) -> EnergyHomeState {
    override fun invoke(state: EnergyHomeState): EnergyHomeState {
        val thisMonth = EnergyDashboardMapper.filterByCurrentMonth(consumption).filterNotNull()
        val measured = thisMonth.filter { !it.isForecast }.sumOf { (it.value ?: 0f).toDouble() }
        val forecast = measured + data.forecast.orEmpty().sumOf { (it.value ?: 0f).toDouble() }
        return state.copy(
            widgets = state.widgets.map { widget ->
                if (widget is MonthlyConsumptionItem) {
                    widget.copy(
                        isLoading = false,
                        estimate = thisMonth.any { it.isEstimate },
                        monthlyUsage = measured.roundToInt().toString(),
                        forecastNumber = forecast.roundToInt().toString(),
                    )
                } else {
                    widget
                }
            },
        )
    }
}
