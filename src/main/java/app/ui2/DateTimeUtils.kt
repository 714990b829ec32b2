/*
 * Formats a count of seconds as hour-and-minute text from string resources. It also reads the
 * current instant, date, year-month and wall-clock time in the system default time zone, reading
 * the clock anew on each call.
 */
package app.ui2

import com.selravik.system2.R
import android.content.Context
import app.ui.format.YearMonth
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import java.util.concurrent.TimeUnit

object DateTimeUtils {
    fun formatDuration(
        context: Context,
        duration: Long
    ): String {
        val hour: Long = TimeUnit.SECONDS.toHours(duration)
        val minutes: String = toMinutesWithinHour(duration).toString()
        // Leftover seconds are dropped. 3725 s gives hour 1 and minutes 2, so the hour-and-minute
        // format is used, while 125 s has zero hours and uses the minutes-only format with 2.
        return if (hour == 0L) context.getString(R.string.duration_format_min,minutes) else context.getString(R.string.duration_format_hr_min,hour.toString(),minutes)
    }

    /** The minutes past the whole hours of [seconds]: 3725 s gives 2. */
    private fun toMinutesWithinHour(seconds: Long): Long = TimeUnit.SECONDS.toMinutes(seconds) % 60

    fun now(): Instant = Clock.System.now()

    val currentDateTime: LocalDate
        get() = currentClock.date

    val currentClock: LocalDateTime
        get() = Clock.System.now()
            .toLocalDateTime(TimeZone.currentSystemDefault())

    /**
     * The date is read once, so year and month always come from the same moment.
     */
    fun currentYearMonth(): YearMonth = currentDateTime.let { date ->
        YearMonth(date.year, date.month)
    }

    /** The wall-clock date and time of [instant] in [timeZone]. */
    fun toZonedDateTime(instant: Instant, timeZone: TimeZone): LocalDateTime = instant.toLocalDateTime(timeZone)
}
