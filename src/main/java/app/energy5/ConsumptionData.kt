/*
 * Groups nullable comparison, consumption and forecast data. previousMonth is mutable and defaults
 * to null, so it can be set after construction.
 */
package app.energy5

import app.energy6.EnergyConsumption
import app.energy6.EnergyHomeConsumptionComparison
import app.energy6.ConsumptionComparison

data class ConsumptionData(
    val comparison: EnergyHomeConsumptionComparison?,
    val consumption: List<EnergyConsumption>?,
    val forecast: List<EnergyConsumption>?,
    var previousMonth: ConsumptionComparison? = null
)
