package app.energy6

import com.selravik.system2.domain.model.home.energy.EnergyUnit

/**
 * Holder for the comparisons values
 */
data class ConsumptionComparison(
    val aboveAverage: Boolean = false,
    val percentage: Int = 0,
    val myHomeEstimate: Int = 0,
    val isMyHomeAnEstimate: Boolean = false,
    val averageHomeEstimate: Int = 0,
    val bestHomeEstimate: Int = 0,
    val unit: EnergyUnit = EnergyUnit.KWh,
)
