package app.energy6

import com.selravik.system2.domain.model.home.energy.EnergyUnit

/**
 * Comparison info for average consumption of similar homes
 */
data class EnergyHomeConsumptionComparison(
    val average: Int,
    val unit: EnergyUnit,
    val distribution: List<Int>,
)
