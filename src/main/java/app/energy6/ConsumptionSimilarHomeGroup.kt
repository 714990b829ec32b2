package app.energy6

/**
 * The 'Similar Home' filters with the number of homes that contribute to the comparison.
 */
data class ConsumptionSimilarHomeGroup(
    val contributors: Int,
    val filters: List<ConsumptionSimilarHomeFilter>,
)
