/*
 * Turns a date and a period kind into a from/to range and asks the energy repository for
 * consumption at the given resolution. A Day runs from the date at the current time of day to
 * 86,400,000 milliseconds later. A Week, Month or Year starts at the date's startOf for that
 * ChronoUnit and ends one step later, using a different plusOneStep variant for each. Those ends
 * are stamped with atNowTime.
 */
package app.energy3

import app.energy.EnergyUseCase
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import app.ui2.now
import app.ui2.atNowTime
import app.ui2.atTime
import app.ui2.plus
import app.ui2.plusOneStep
import app.ui2.plusOneStepAlt
import app.ui2.plusOneStepOther
import app.ui2.startOf
import com.selravik.system2.domain.model.home.energy.EnergyConsumptionPeriod
import com.selravik.system2.domain.model.units.TimeResolution
import java.time.temporal.ChronoUnit
import kotlin.time.Duration.Companion.days

class EnergyPeriodLoader(private val clock: LocalDate, private val repository: EnergyUseCase, private val period: EnergyConsumptionPeriod, private val resolution: TimeResolution) {
    suspend operator fun invoke(): Any {
        // Used as an expression, this when must cover every period, so adding a period needs a new
        // branch here.
        val (from, to) = when (period) {
            EnergyConsumptionPeriod.Day -> {
                // Each end reads LocalTime.now() separately rather than sharing one value.
                val today = clock.atTime(LocalTime.now())
                val tomorrow = clock.atTime(LocalTime.now()).plus(1.days.inWholeMilliseconds)
                today to tomorrow
            }
            EnergyConsumptionPeriod.Week -> {
                val weekStart = clock.startOf(ChronoUnit.WEEKS)
                val monday = weekStart.atNowTime()
                val nextMonday = weekStart.plusOneStepAlt().atNowTime()
                monday to nextMonday
            }
            EnergyConsumptionPeriod.Month -> {
                val monthStart = clock.startOf(ChronoUnit.MONTHS)
                val startDate = monthStart.atNowTime()
                val endDate = monthStart.plusOneStep().atNowTime()
                startDate to endDate
            }
            EnergyConsumptionPeriod.Year -> {
                val yearStart = clock.startOf(ChronoUnit.YEARS)
                val now = yearStart.atNowTime()
                val endDate = yearStart.plusOneStepOther().atNowTime()
                now to endDate
            }
        }
        // Unlike the other loaders, this one queries energyRepository rather than
        // consumptionRepository, and it passes the resolution through unchanged.
        return repository.energyRepository.getConsumption(from, to, resolution)
    }
}
