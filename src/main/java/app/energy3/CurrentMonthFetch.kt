package app.energy3

import app.energy.EnergyUseCase
import app.energy6.EnergyConsumption
import com.selravik.system2.domain.model.units.TimeResolution

/**
 * Current month fetch
 */
class CurrentMonthFetch(private val repository: EnergyUseCase) {

    suspend operator fun invoke(): List<EnergyConsumption> {
        val dateTime = currentDateTime()
        // The end is moved from now by the day of month less one: on the 10th, one step ahead plus
        // 9 units.
        val end = dateTime.plusOneStep()
            .plusUnits(dateTime.date.dayOfMonth)
            .minusUnits(1)

        val start = dateTime.toDateTime()
        val end2 = end.toDateTime()
        return repository.energyRepository.getConsumptionSeries(
            start, end2,
            TimeResolution.Month
        )
    }
}
