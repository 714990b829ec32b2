package app.energy3

import app.energy.EnergyUseCase
import app.ui2.DateTimeUtils
import app.ui2.plusOneStep
import app.energy6.EnergyConsumption
import com.selravik.system2.domain.model.units.TimeResolution

/**
 * Monthly energy consumption from the first day of the current month up to one month later.
 */
class PreviousMonthFetch(private val repository: EnergyUseCase) {

    suspend operator fun invoke(): List<EnergyConsumption> {
        // Starts at the first day of the current month, whatever today is; the end is one step
        // after that.
        val month = DateTimeUtils.currentYearMonth().atFirstDay()
        val nextMonth = month.plusOneStep()
        val start = month.toDateTime()
        val end = nextMonth.toDateTime()
        return repository.energyRepository.getConsumption(start, end, TimeResolution.Month)
    }
}
