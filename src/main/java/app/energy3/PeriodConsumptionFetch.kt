/*
 * Turns a date and an EnergyConsumptionPeriod into a start and end date-time, then asks the
 * repository's getConsumptionSeries for that window at the given resolution. The window is rebuilt
 * on every call and takes the current time of day, so it depends on when invoke runs.
 */
package app.energy3

import kotlinx.datetime.LocalDate
import app.energy.EnergyUseCase
import app.energy6.EnergyConsumption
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
 * Fetch consumption for selected day or period
 */
class PeriodConsumptionFetch(
    private val date: LocalDate,
    private val repository: EnergyUseCase,
    private val period: EnergyConsumptionPeriod,
    private val resolution: TimeResolution,
) {
    suspend operator fun invoke(): List<EnergyConsumption> {
        // The when has no else branch, so a new EnergyConsumptionPeriod value stops this from
        // compiling until it gets its own range.
        val (start, end) =
            when (period) {
                // The day range starts at the current time of day on the date and ends one day
                // later.
                EnergyConsumptionPeriod.Day -> {
                    val start2 = date.atTime(LocalTime.now())
                    // LocalTime.now() is read a second time here instead of reusing start2's time,
                    // so the two reads can differ by the time elapsed between them.
                    val end2 = date.atTime(LocalTime.now())
                    // The offset given to plus is 1.days.inWholeMilliseconds, which is 86,400,000.
                    Pair(
                        start2,
                        end2.plus(1.days.inWholeMilliseconds),
                    )
                }

                EnergyConsumptionPeriod.Week -> {
                    // Week, Month and Year each anchor at date.startOf for their unit but step
                    // forward with a different helper: plusOneStepAlt, plusOneStep and
                    // plusOneStepOther.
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
        // resolution is not checked against period; any value goes to the repository as given.
        return repository.energyRepository.getConsumptionSeries(start, end, resolution)
    }
}
