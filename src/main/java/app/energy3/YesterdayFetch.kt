package app.energy3

import app.energy.EnergyUseCase
import app.ui2.DateTimeUtils
import app.ui2.plusOneStep
import app.energy6.EnergyHomeConsumptionComparison

/**
 * Similar homes report from the first day of the previous month up to one month later.
 */
class YesterdayFetch(
    private val repository: EnergyUseCase,
) {
    suspend operator fun invoke(): EnergyHomeConsumptionComparison {
        // The range starts on the first day of the previous month, not yesterday, and ends one
        // step later.
        val now =
            DateTimeUtils.currentYearMonth().previous()
                .atFirstDay()
        val end = now.plusOneStep()
        val start = now.toDateTime()
        val end2 = end.toDateTime()
        return repository.energyRepository.getSimilarHomesReport(start, end2)
    }
}
