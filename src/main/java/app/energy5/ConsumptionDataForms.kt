package app.energy5

import app.energy6.ConsumptionComparison
import app.energy6.EnergyConsumption
import app.energy6.EnergyHomeConsumptionComparison

/**
 * The dashboard widgets' data in the form fetchEnergyHome builds it: its use cases hand their results back in
 * EnergyUseCase's one (home-typed) Result, so each value comes as the kind its use case fetched: the similar homes'
 * comparison (kind 1), this month's consumption (kind 2) and the forecast (a consumption list). Anything else counts
 * as not fetched.
 */
@Suppress("UNCHECKED_CAST")
fun ConsumptionData(comparison: Any?, consumption: Any?, forecast: Any?): ConsumptionData = ConsumptionData(
    comparison = comparison as? EnergyHomeConsumptionComparison,
    consumption = (consumption as? List<*>)?.filterIsInstance<EnergyConsumption>(),
    forecast = (forecast as? List<*>)?.filterIsInstance<EnergyConsumption>(),
    previousMonth = null as ConsumptionComparison?,
)
