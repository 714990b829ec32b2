package app.energy3

import kotlinx.datetime.LocalDate
import app.energy.EnergyUseCase
import com.selravik.system2.domain.model.home.energy.EnergyConsumptionPeriod
import com.selravik.system2.domain.model.units.TimeResolution
import java.time.temporal.ChronoUnit

/**
 * Temperature fetch for the selected day or period; hourly resolution is not supported.
 */
class TemperatureFetch(
    private val date: LocalDate,
    private val repository: EnergyUseCase,
    private val period: EnergyConsumptionPeriod,
    private val resolution: TimeResolution,
) {
    suspend operator fun invoke(): Result<List<TemperatureI>> {
        // Hourly resolution throws IllegalStateException before any range is built or the
        // repository is called.
        if (resolution == TimeResolution.Hour) {
            error("Hours not supported for Temperature")
        }

        // Ranges are built the same way as in PeriodConsumptionFetch. Change both together so
        // temperature and consumption cover matching periods.
        val (start, end) =
            when (period) {
                EnergyConsumptionPeriod.Day -> {
                    val start2 = date.atTime(TimeOfDay.get())
                    val end2 = date.atTime(TimeOfDay.get())
                    Pair(
                        start2,
                        (end2 + Duration.ofDays(1)),
                    )
                }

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

        // Resolution is passed through unchanged, so only non-hour values reach
        // getTemperatureForecast.
        return repository.energyRepository.getTemperatureForecast(start, end, resolution)
    }
}
