package app.ui2

import android.app.Application
import android.provider.Settings
import com.selravik.system2.R
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A scene trigger's time of day reads in the phone's 24-hour or 12-hour form; a scene's end after a delay reads as
 * its hours and minutes, or as minutes alone under an hour.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SceneTimeLabelsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun timesFollowThePhonesClockForm() {
        Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, "24")
        assertEquals("14:05", formatTime(app, LocalTime.of(14, 5)))
        Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, "12")
        assertEquals("2:05 PM", formatTime(app, LocalTime.of(14, 5)))
    }

    @Test
    fun delaysReadAsHoursAndMinutes() {
        assertEquals(app.getString(R.string.duration_format_min, "30"), DateTimeUtils.formatDuration(app, 1800))
        assertEquals(app.getString(R.string.duration_format_hr_min, "1", "30"), DateTimeUtils.formatDuration(app, 5400))
        assertEquals(app.getString(R.string.duration_format_hr_min, "2", "0"), DateTimeUtils.formatDuration(app, 7200))
    }
}
