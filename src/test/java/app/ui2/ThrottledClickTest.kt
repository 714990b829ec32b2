package app.ui2

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.Button
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A throttled button runs its action on the first tap, ignores a quick second tap (a double tap opens one screen,
 * not two), and answers again once half a second has passed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThrottledClickTest {

    @Test
    fun aQuickSecondTapIsIgnoredAndALaterOneCounts() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = Button(activity)
        activity.setContentView(button)
        var opened = 0
        button.setOnThrottledClick { opened++ }

        button.performClick()
        button.performClick()
        assertEquals(1, opened)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        button.performClick()
        assertEquals(2, opened)
    }
}
