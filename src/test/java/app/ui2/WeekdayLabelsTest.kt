package app.ui2

import android.app.Application
import com.selravik.system2.R
import java.time.DayOfWeek.FRIDAY
import java.time.DayOfWeek.MONDAY
import java.time.DayOfWeek.SATURDAY
import java.time.DayOfWeek.SUNDAY
import java.time.DayOfWeek.THURSDAY
import java.time.DayOfWeek.TUESDAY
import java.time.DayOfWeek.WEDNESDAY
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The label of a schedule's days: the weekend pair, Monday to Friday and the whole week get their own words (in any
 * order); other days are listed by their short names, Monday first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeekdayLabelsTest {
    @Test
    fun theDaysOfAScheduleAreNamed() {
        val resources = RuntimeEnvironment.getApplication().resources
        val workdays = listOf(FRIDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY)
        assertEquals(resources.getString(R.string.weekends_short), formatWeekdays(resources, listOf(SUNDAY, SATURDAY)))
        assertEquals(resources.getString(R.string.weekdays_short), formatWeekdays(resources, workdays))
        assertEquals(resources.getString(R.string.everyday_short), formatWeekdays(resources, workdays + SATURDAY + SUNDAY))
        assertEquals(
            listOf(R.string.monday_short, R.string.wednesday_short, R.string.friday_short).joinToString(", ") { resources.getString(it) },
            formatWeekdays(resources, listOf(FRIDAY, MONDAY, WEDNESDAY)),
        )
    }
}
