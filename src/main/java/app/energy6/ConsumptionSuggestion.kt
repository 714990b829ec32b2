package app.energy6

import com.selravik.system2.domain.model.home.energy.EnergyUnit

/**
 * Combine the elements of a suggestion with unit and confidence level included.
 */
data class ConsumptionSuggestion(
    val value: Double,
    val unit: EnergyUnit,
    val confidenceLevel: Int,
    val lowerBound: Double?,
    val upperBound: Double?,
)
