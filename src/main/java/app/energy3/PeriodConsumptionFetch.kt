package app.energy3

import kotlinx.datetime.LocalDate
import app.energy.EnergyUseCase
import app.energy6.EnergyConsumption
import com.selravik.system2.domain.model.home.energy.EnergyConsumptionPeriod
import com.selravik.system2.domain.model.units.TimeResolution
import java.time.temporal.ChronoUnit

/**
 * Fetch consumption for selected day or period
 */
class PeriodConsumptionFetch(
    private val date: LocalDate,
    private val repository: EnergyUseCase,
    private val period: EnergyConsumptionPeriod,
    private val resolution: TimeResolution,
) {
    suspend operator fun invoke(): List<EnergyConsumption> {
        val (start, end) =
            when (period) {
                // The day range starts at the time TimeOfDay.get() gives on the date and ends
                // Duration.ofDays(1) later.
                EnergyConsumptionPeriod.Day -> {
                    val start2 = date.atTime(TimeOfDay.get())
                    val end2 = date.atTime(TimeOfDay.get())
                    Pair(
                        start2,
                        (end2 + Duration.ofDays(1)),
                    )
                }

                // Week, month and year ranges start at the start of the unit containing date and
                // end one step later, both at atCurrentTime.
                EnergyConsumptionPeriod.Week -> {
                    val week = date.startOf(ChronoUnit.WEEKS)
                    Pair(
                        week.atCurrentTime(),
                        week.plusOneStepAlt().atCurrentTime(),
                    )
                }

                EnergyConsumptionPeriod.Month -> {
                    val month = date.startOf(ChronoUnit.MONTHS)
                    Pair(
                        month.atCurrentTime(),
                        month.plusOneStep().atCurrentTime(),
                    )
                }

                EnergyConsumptionPeriod.Year -> {
                    val year = date.startOf(ChronoUnit.YEARS)
                    Pair(
                        year.atCurrentTime(),
                        year.plusOneStepOther().atCurrentTime(),
                    )
                }
            }
        // Period only picks the range; the series comes back at the caller's resolution.
        return repository.energyRepository.getConsumptionSeries(start, end, resolution)
    }
}
