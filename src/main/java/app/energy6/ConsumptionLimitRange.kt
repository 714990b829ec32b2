package app.energy6

/**
 * The range a 'Similar Home' filter allows, both ends included.
 */
data class ConsumptionLimitRange(
    val minimum: Int,
    val maximum: Int,
)
