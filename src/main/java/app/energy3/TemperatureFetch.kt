/*
 * Fetches a temperature forecast for a window around a date. Hour resolution is rejected first;
 * the window is then built per EnergyConsumptionPeriod exactly as in PeriodConsumptionFetch and
 * passed with the resolution to getTemperatureForecast.
 */
package app.energy3

import kotlinx.datetime.LocalDate
import app.energy.EnergyUseCase
import app.energy6.TemperatureForecast
import com.selravik.system2.domain.model.home.energy.EnergyConsumptionPeriod
import com.selravik.system2.domain.model.units.TimeResolution
import java.time.temporal.ChronoUnit
import kotlinx.datetime.LocalTime
import app.ui2.atCurrentTime
import app.ui2.atTime
import app.ui2.now
import app.ui2.plus
import app.ui2.plusOneStep
import app.ui2.plusOneStepAlt
import app.ui2.plusOneStepOther
import app.ui2.startOf
import kotlin.time.Duration.Companion.days

/**
 * Temperature fetch for the selected day or period; hourly resolution is not supported.
 */
class TemperatureFetch(
    private val date: LocalDate,
    private val repository: EnergyUseCase,
    private val period: EnergyConsumptionPeriod,
    private val resolution: TimeResolution,
) {
    suspend operator fun invoke(): List<TemperatureForecast> {
        // The check comes before any time is read or the repository is called, so Hour resolution
        // never produces a request.
        if (resolution == TimeResolution.Hour) {
            // error throws IllegalStateException with this message, so callers get an exception,
            // not an empty list.
            error("Hours not supported for Temperature")
        }

        val (start, end) =
            when (period) {
                EnergyConsumptionPeriod.Day -> {
                    // The Day window starts at the current time of day, not midnight: for 5 March
                    // read at 14:30, start is 5 March 14:30.
                    val start2 = date.atTime(LocalTime.now())
                    val end2 = date.atTime(LocalTime.now())
                    // The end adds 1.days.inWholeMilliseconds, that is 86,400,000, through the
                    // app.ui2 plus extension.
                    Pair(
                        start2,
                        end2.plus(1.days.inWholeMilliseconds),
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

        // Every resolution other than Hour reaches the repository unchanged; it is not checked
        // against period.
        return repository.energyRepository.getTemperatureForecast(start, end, resolution)
    }
}
