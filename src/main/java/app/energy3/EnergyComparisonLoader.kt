/*
 * Combines two EnergyUseCase results into a ConsumptionComparison. The owner's repository supplies
 * a similar-homes comparison with an average and a distribution, and its dependency supplies a
 * list of consumption records. Both fetches finish before any failure is rethrown. Each value is
 * normalized through owner.normalizeEnergy with its unit and rounded to a whole number. The
 * deviation percentage is worked out from the unrounded values.
 */
package app.energy3

import app.cache.RepositoryTask
import app.energy.EnergyUseCase
import app.energy6.ConsumptionComparison
import app.energy6.EnergyConsumption
import app.energy6.EnergyHomeConsumptionComparison
import kotlin.math.abs
import kotlin.math.roundToInt

class EnergyComparisonLoader(private val owner: RepositoryTask) {
    suspend operator fun invoke(): ConsumptionComparison {
        val currentMonthConsumptionLoader = owner.repository as EnergyUseCase
        val currentMonthConsumptionLoaderResult = currentMonthConsumptionLoader.fetchEnergyData()
        val similarPreviousMonthConsumptionLoader = owner.dependency as EnergyUseCase
        val similarPreviousMonthConsumptionLoaderResult = similarPreviousMonthConsumptionLoader.fetchEnergyData()
        // The repository's failure is rethrown before the dependency's, so getOrThrow below only
        // runs when both succeeded.
        currentMonthConsumptionLoaderResult.exceptionOrNull()?.let { throw it }
        similarPreviousMonthConsumptionLoaderResult.exceptionOrNull()?.let { throw it }
        // These casts assume the repository returns an EnergyHomeConsumptionComparison and the
        // dependency a list. Any other type throws ClassCastException here.
        val comparison = currentMonthConsumptionLoaderResult.getOrThrow() as EnergyHomeConsumptionComparison
        val similarPreviousMonthCons = similarPreviousMonthConsumptionLoaderResult.getOrThrow() as List<EnergyConsumption>
        // An empty distribution gives 0 instead of failing; the first entry is what ends up as the
        // best home value.
        val currentCons = comparison.distribution.firstOrNull()?.toFloat() ?: 0f
        val similarPrevConsumption = similarPreviousMonthCons.firstOrNull()
        val currentConsumption = owner.normalizeEnergy(currentCons, comparison.unit)
        val average = owner.normalizeEnergy(comparison.average, comparison.unit)
        // With an empty list, both value and unit are passed to normalizeEnergy as null.
        val prevConsumption = owner.normalizeEnergy(similarPrevConsumption?.value, similarPrevConsumption?.unit)
        val averageRounded = average.roundToInt()
        val prevConsumptionRounded = prevConsumption.roundToInt()
        // any on an empty list is false, so no records means the result is not marked as an
        // estimate.
        val isEstimate = similarPreviousMonthCons.any { it.isEstimate }
        val currentConsumptionRounded = currentConsumption.roundToInt()
        // Equal values count as not above the average.
        val isConsumptionMore = prevConsumption > average
        // Example: average 200 and previous 250 give |250 − 200| / 200 × 100 = 25. A zero average
        // yields 0 instead of dividing by zero.
        val percentageDeviation =
            if (average.toDouble() == 0.0) 0 else (abs(prevConsumption - average) / average * 100f).roundToInt()
        // isEstimated is named in its own position, so the positional currentConsumptionRounded
        // after it still lands in bestHomeEstimate.
        val consumptionComparison =
            ConsumptionComparison(
                percentageDeviation,
                prevConsumptionRounded,
                averageRounded,
                isConsumptionMore,
                isEstimated = isEstimate,
                currentConsumptionRounded
            )
        return consumptionComparison
    }
}

/**
 * The comparison in the order the loader computes it: the deviation from the average in percent,
 * this home's (previous month), the similar homes' average and the best similar home's (the
 * distribution's first) consumption, whether this home is above the average and an estimate.
 */
private fun ConsumptionComparison(
    percentage: Int,
    myHomeEstimate: Int,
    averageHomeEstimate: Int,
    aboveAverage: Boolean,
    isEstimated: Boolean,
    bestHomeEstimate: Int,
) = ConsumptionComparison(
    aboveAverage = aboveAverage,
    percentage = percentage,
    myHomeEstimate = myHomeEstimate,
    isMyHomeAnEstimate = isEstimated,
    averageHomeEstimate = averageHomeEstimate,
    bestHomeEstimate = bestHomeEstimate,
)
