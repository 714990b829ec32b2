package app.animation2

import android.app.Activity
import android.app.Application
import android.graphics.RectF
import android.os.Looper
import android.widget.FrameLayout
import com.selravik.system2.legacy_app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The stepped slider of a device's control screen (values 1 to 5, as its control factory sets it up):
 * the ticks lit as progress run from the scale's start up to and including the value's own tick, whichever
 * way the scale runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValueSlider2TicksTest {

    @Test
    fun theValuesOwnTickIsLit() {
        val activity = Robolectric.buildActivity(Activity::class.java)
            .apply { get().setTheme(R.style.Theme_App) }.setup().get()
        val slider = ValueSlider2(activity).apply {
            minValue = 1
            maxValue = 5
        }
        activity.setContentView(FrameLayout(activity).apply { addView(slider, FrameLayout.LayoutParams(200, 600)) })
        shadowOf(Looper.getMainLooper()).idle()

        val lit = RectF()
        slider.setValue(3)
        slider.valuePath.computeBounds(lit, true)
        // Not inverted, 1 is the top tick: ticks 1, 2 and 3 are lit.
        assertEquals(slider.valueToPoint(1)!!.y, lit.top, 0.01f)
        assertEquals(slider.valueToPoint(3)!!.y, lit.bottom, 0.01f)

        slider.scaleInverted = true
        slider.setValue(3)
        slider.valuePath.computeBounds(lit, true)
        // Inverted, 1 is the bottom tick: ticks 3, 2 and 1 are lit.
        assertEquals(slider.valueToPoint(3)!!.y, lit.top, 0.01f)
        assertEquals(slider.valueToPoint(1)!!.y, lit.bottom, 0.01f)
    }
}
