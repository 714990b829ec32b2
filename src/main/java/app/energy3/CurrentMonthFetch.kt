package app.energy3

import app.energy.EnergyUseCase
import app.ui2.DateTimeUtils
import app.ui2.minusDays
import app.ui2.plusDays
import app.ui2.plusOneStep
import app.energy6.EnergyConsumption
import com.selravik.system2.domain.model.units.TimeResolution

/**
 * Current month fetch
 */
class CurrentMonthFetch(private val repository: EnergyUseCase) {

    suspend operator fun invoke(): List<EnergyConsumption> {
        val dateTime = DateTimeUtils.currentDateTime
        // The end is moved from now by the day of month less one: on the 10th, one step ahead plus
        // 9 units.
        // That is the first day of the next month (10 March: 10 March - 10 days + 1 day, then one step).
        val end = dateTime.minusDays(dateTime.dayOfMonth)
            .plusDays(1)
            .plusOneStep()

        val start = dateTime.toDateTime()
        val end2 = end.toDateTime()
        return repository.energyRepository.getConsumptionSeries(
            start, end2,
            TimeResolution.Month
        )
    }
}
