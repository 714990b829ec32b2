/*
 * Checks under Robolectric that a BottomSheetShowListener of either kind, set before show(),
 * leaves the shown BottomSheetDialog's behavior with a peek height equal to the measured height of
 * its design_bottom_sheet container.
 */
package app.devices.onboarding

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetDialog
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
 * The product information and product search sheets (show listener kinds 1 and 0, as they set it) open showing the
 * whole sheet: once shown, the sheet's peek height is its own height.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomSheetShowListenerTest {

    @Test
    fun aShownSheetPeeksAtItsWholeHeight() {
        // The theme is set on the activity before setup() creates it, so the dialogs built from
        // this context inflate with the app's theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.Theme_App) }.setup().get()
        for (kind in listOf(0, 1)) {
            val sheet = BottomSheetDialog(activity)
            // A fixed content height of 700 px gives the container a known non-zero size, so the
            // peek comparison cannot pass with both values at 0.
            sheet.setContentView(View(activity), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 700))
            sheet.setOnShowListener(BottomSheetShowListener(kind))
            sheet.show()
            // Idling the main looper runs the pending show and layout work; only then has the
            // listener run and the container been measured.
            shadowOf(Looper.getMainLooper()).idle()

            val container = sheet.findViewById<View>(MaterialR.id.design_bottom_sheet)!!
            assertTrue(container.height > 0)
            assertEquals(container.height, sheet.behavior.peekHeight)
            // Each dialog is dismissed before the next kind is tried, so only one sheet is showing
            // at a time.
            sheet.dismiss()
        }
    }
}
