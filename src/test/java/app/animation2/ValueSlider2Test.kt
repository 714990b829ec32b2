/*
 * Each test builds a fresh 200×600 slider with values 1 to 5 in its own activity. A listener
 * appends every reported value to a list. touch sends a single-pointer event at the slider's
 * horizontal centre and a chosen y, and the tests play down/move/up sequences through it. Each
 * test then checks the reported list and the final value. JUnit makes a new instance for each
 * test, so the list starts empty every time.
 */
package app.animation2

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import com.selravik.system2.legacy_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The stepped slider of a device's control screen, set up as the screen's control factory sets it up
 * (whole values 1 to 5, a value listener) and shown in an activity: the value follows the finger.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValueSlider2Test {

    private val reported = mutableListOf<Int>()

    private fun showSlider(scaleInverted: Boolean = false): ValueSlider2 {
        val activity = Robolectric.buildActivity(Activity::class.java)
            .apply { get().setTheme(R.style.Theme_App) }.setup().get()
        val slider = ValueSlider2(activity).apply {
            // The cast means a reported value that is not an Int throws and fails the test.
            valueChangeListener = { value: Any? -> reported += value as Int }
            this.scaleInverted = scaleInverted
            minValue = 1
            maxValue = 5
        }
        activity.setContentView(FrameLayout(activity).apply { addView(slider, FrameLayout.LayoutParams(200, 600)) })
        // Idling the main looper runs layout. The height assert guards every y below, since the
        // value is worked out from the position along the 600-pixel height.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(600, slider.height)
        return slider
    }

    /**
     * Down and move events share one timestamp. Each event is recycled once it has been
     * dispatched.
     */
    private fun ValueSlider2.touch(action: Int, y: Float) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, width / 2f, y, 0)
        dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun draggingSetsTheValueWithinOneToFive() {
        val slider = showSlider()
        slider.touch(MotionEvent.ACTION_DOWN, 300f)
        slider.touch(MotionEvent.ACTION_MOVE, 2000f)
        slider.touch(MotionEvent.ACTION_MOVE, -500f)
        slider.touch(MotionEvent.ACTION_UP, -500f)

        // Down at 300, the middle of 600, gives 3. Moving to 2000, below the bottom, clamps to 5,
        // and to -500, above the top, clamps to 1. The release at the same spot adds no entry.
        assertEquals(listOf(3, 5, 1), reported)
        assertEquals(1, slider.getValue())
    }

    @Test
    fun invertedScaleHasItsHighestValueAtTheTop() {
        val slider = showSlider(scaleInverted = true)
        slider.touch(MotionEvent.ACTION_DOWN, 0f)
        slider.touch(MotionEvent.ACTION_MOVE, 600f)
        slider.touch(MotionEvent.ACTION_UP, 600f)

        // Inverted, the top (y 0) gives 5 and the bottom (y 600) gives 1.
        assertEquals(listOf(5, 1), reported)
    }

    @Test
    fun disabledSliderIgnoresTheFinger() {
        val slider = showSlider()
        // setValue does not call the listener; the empty list at the end shows this as well.
        slider.setValue(2)
        slider.isEnabled = false
        slider.touch(MotionEvent.ACTION_DOWN, 600f)
        slider.touch(MotionEvent.ACTION_MOVE, 0f)
        slider.touch(MotionEvent.ACTION_UP, 0f)

        assertTrue(reported.isEmpty())
        assertEquals(2, slider.getValue())
    }
}
