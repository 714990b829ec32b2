package app.animation2

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import com.selravik.system2.legacy_app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The stepped slider of a device's control screen (as its control factory builds it): its ticks widen
 * while the finger is on it and, a second after the finger lifts, go back to the width they had before.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValueSlider2ReleaseTest {

    @Test
    fun ticksGoBackToTheirWidthAfterTheFingerLifts() {
        val activity = Robolectric.buildActivity(Activity::class.java)
            .apply { get().setTheme(R.style.Theme_App) }.setup().get()
        val slider = ValueSlider2(activity).apply {
            valueChangeListener = {}
            minValue = 1
            maxValue = 5
        }
        activity.setContentView(FrameLayout(activity).apply { addView(slider, FrameLayout.LayoutParams(200, 600)) })
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val now = SystemClock.uptimeMillis()
            MotionEvent.obtain(now, now, action, 100f, 300f, 0).also { slider.dispatchTouchEvent(it) }.recycle()
        }
        looper.idleFor(Duration.ofMillis(500))
        assertEquals(slider.trackWidthFocus, slider.activeTrackWidth, 0.01f)

        // The release runs after a one-second wait off the main thread, then animates on it.
        // It ends once its main-thread part has started the animation (animating is false then).
        val deadline = System.currentTimeMillis() + 20_000
        while (slider.animating && System.currentTimeMillis() < deadline) { looper.idle(); Thread.sleep(20) }
        looper.idleFor(Duration.ofSeconds(1))

        assertEquals(slider.trackWidthOff, slider.activeTrackWidth, 0.01f)
    }
}
