package app.energy6

import com.selravik.system2.domain.model.home.energy.EnergyUnit

/**
 * User estimation of consumption
 */
data class ConsumptionUserEstimate(
    val value: Double,
    val unit: EnergyUnit,
) {
    /** The same estimate with a new [value], in the same unit. */
    fun withValue(value: Double): ConsumptionUserEstimate = copy(value = value)
}
