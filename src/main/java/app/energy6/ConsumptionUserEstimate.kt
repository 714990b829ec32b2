package app.energy6

import com.selravik.system2.domain.model.home.energy.EnergyUnit

/**
 * User estimation of consumption
 */
data class ConsumptionUserEstimate(
    val value: Double,
    val unit: EnergyUnit,
)
