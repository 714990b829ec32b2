package app.support

import app.ui2.minusDays
import app.ui2.plusDays
import app.ui2.plusOneStep
import app.ui2.plusOneStepAlt
import app.ui2.plusOneStepOther
import app.ui2.startOf
import app.ui2.startOfWeek
import java.time.temporal.ChronoUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn

/**
 * The bounds of the energy chart's periods. A period runs from the start of its first day to the
 * start of the first day of the next period, in the device's time zone.
 */
object DateRanges {

    /** The instant the day begins in the device's time zone. */
    fun startOfDay(date: LocalDate): Instant = date.atStartOfDayIn(TimeZone.currentSystemDefault())

    /** The first instant of the date, as [startOfDay]. */
    fun toInstant(date: LocalDate): Instant = startOfDay(date)

    fun plusDays(date: LocalDate, days: Int): LocalDate = date.plusDays(days)

    fun minusDays(date: LocalDate, days: Int): LocalDate = date.minusDays(days)

    /** The Monday of the date's week. */
    fun weekStart(date: LocalDate): LocalDate = date.startOfWeek()

    /** The Monday after the date's week, where the week's range ends. */
    fun weekEnd(date: LocalDate): LocalDate = date.startOfWeek().plusOneStepAlt()

    /** The first day of the month after the date's month, where the month's range ends. */
    fun monthEnd(date: LocalDate): LocalDate = date.startOf(ChronoUnit.MONTHS).plusOneStep()

    /** The first day of the year after the date's year, where the year's range ends. */
    fun yearEnd(date: LocalDate): LocalDate = date.startOf(ChronoUnit.YEARS).plusOneStepOther()

    /** The first day of the period of [unit] that holds the date (weeks start on Monday). */
    fun truncatedTo(date: LocalDate, unit: ChronoUnit): LocalDate = date.startOf(unit)
}
