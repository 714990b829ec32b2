package app.energy6

import com.selravik.system2.domain.model.home.energy.ConsumptionSimilarHomeCategory

/**
 * One of the 'Similar Home' filters including key, values, and ranges
 */
data class ConsumptionSimilarHomeFilter(
    val key: ConsumptionSimilarHomeCategory,
    val limitValues: List<*>?,
    val limitRanges: ConsumptionLimitRange?,
)
