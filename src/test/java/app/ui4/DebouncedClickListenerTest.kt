package app.ui4

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import java.time.Duration
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A button's quick second tap is dropped for half a second (as debounceClicks sets it up); a button is also disabled meanwhile, another view stays enabled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebouncedClickListenerTest {
    // On screen: a view posts its delayed re-enable to the window, so the views sit in an activity.
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val context = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_DayNight)

    private fun firstClick() = Ref.BooleanRef().apply { element = true }

    @Test
    fun secondTapWithinHalfASecondIsDropped() {
        var taps = 0
        val button = MaterialButton(context)
        button.setOnClickListener(DebouncedClickListener(firstClick(), button, { taps++ }, 500L))
        val view = View(context)
        view.setOnClickListener(DebouncedClickListener(firstClick(), { taps += 10 }, view, 500L))
        activity.setContentView(LinearLayout(context).apply { addView(button); addView(view) })

        button.performClick(); button.performClick()
        view.performClick(); view.performClick()
        assertEquals(11, taps)
        assertEquals(false to true, button.isEnabled to view.isEnabled)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(true, button.isEnabled)
        button.performClick(); view.performClick()
        assertEquals(22, taps)
    }
}
