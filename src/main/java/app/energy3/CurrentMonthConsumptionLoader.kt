/*
 * Asks the consumption repository for monthly-resolution consumption over a range that starts on
 * the first day of the current year-month and ends one plusOneStep later. Both ends take their
 * time of day from atCurrentTime.
 */
package app.energy3

import app.energy.EnergyUseCase
import app.ui2.DateTimeUtils
import app.ui2.atCurrentTime
import app.ui2.plusOneStep
import com.selravik.system2.domain.model.units.TimeResolution

class CurrentMonthConsumptionLoader(private val repository: EnergyUseCase) {
    suspend operator fun invoke(): Any {
        val currentYearMonthClock = DateTimeUtils.currentYearMonth()
        val currentMonth = currentYearMonthClock.atFirstDay()
        val nextMonth = currentMonth.plusOneStep()
        return repository.consumptionRepository.getConsumption(
            currentMonth.atCurrentTime(),
            nextMonth.atCurrentTime(),
            TimeResolution.Month
        )
    }
}
