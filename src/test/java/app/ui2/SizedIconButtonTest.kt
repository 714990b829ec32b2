/*
 * Shows one selected Large SizedIconButton in a real activity, then redraws the decor view onto a
 * recording Canvas that keeps only stroked round rectangles painted in
 * LightAppColors.focusOutline. The test passes when at least one such ring is drawn and each one's
 * stroke is less than a quarter of its own width, so it reads as a border and not as a filled
 * face.
 */
package app.ui2

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.ui.components.IconButtonSize
import com.selravik.system2.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/** The square icon button (CountBadgeKt.SizedIconButton): a selected one is outlined, not filled, in the focus colour. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SizedIconButtonTest {

    /**
     * ComposeScreen runs first (order 0); its open() supplies the activity that the empty compose
     * rule then waits on.
     */
    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun selectedButtonIsOutlinedInTheFocusColour() {
        val activity = screen.open()
        activity.setContent {
            SizedIconButton(iconRes = R.drawable.image_05, size = IconButtonSize.Large, selected = true, onClick = {})
        }
        compose.waitForIdle()

        // Stroke width and side of each ring drawn in the focus colour
        val rings = mutableListOf<Pair<Float, Float>>()
        val view = activity.window.decorView
        val canvas = object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
            override fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, rx: Float, ry: Float, paint: Paint) {
                if (paint.style == Paint.Style.STROKE && paint.color == LightAppColors.focusOutline.toArgb()) rings += paint.strokeWidth to right - left
            }
        }
        view.draw(canvas)

        assertTrue("no ring drawn", rings.isNotEmpty())
        // A 3-wide ring on a 48-wide button passes (12 < 48); a 12-wide one fails, because 48 is
        // not below 48.
        rings.forEach { (width, side) -> assertTrue("ring $width wide on a $side button", width * 4 < side) }
    }
}
