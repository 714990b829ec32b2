package app.ui2

import java.util.Locale
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The energy price chart's range label: a range within today shows only its times, a range over days of one year shows
 * each end's day and month, and a range across a new year adds the years.
 */
class DateRangeTextTest {
    @Test
    fun theLabelShowsOnlyWhatTheEndsDoNotShare() {
        val locale = Locale.getDefault()
        try {
            Locale.setDefault(Locale.UK)
            val today = DateTimeUtils.currentClock.date
            assertEquals("10:00–11:00", formatDateRange(LocalDateTime(today.year, today.month, today.dayOfMonth, 10, 0),
                LocalDateTime(today.year, today.month, today.dayOfMonth, 11, 0)))
            assertEquals("10:00, 3 January — 12:00, 5 January", formatDateRange(LocalDateTime(2020, 1, 3, 10, 0), LocalDateTime(2020, 1, 5, 12, 0)))
            assertEquals("22:00, 31 December 2019 — 02:00, 1 January 2020",
                formatDateRange(LocalDateTime(2019, 12, 31, 22, 0), LocalDateTime(2020, 1, 1, 2, 0)))
        } finally {
            Locale.setDefault(locale)
        }
    }
}
