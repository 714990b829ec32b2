package app.devices.onboarding

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.selravik.system2.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Sheets that must be answered (no Wi-Fi, location explained) shake when the user taps back or
 * outside and stay open; other sheets (product information) close.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShakeDialogTest {

    @Test
    fun answerFirstSheetsShakeOthersClose() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.Theme_App) }.setup().get()
        // As NoWifiDialog, ExplainLocationPermissionDialog and ProductInformationDialog build them.
        val sheets = listOf(5, 4, 3).map { ShakeDialog(activity, R.style.ThemeOverlay_App_BottomSheetDialog, it).apply { show() } }
        shadowOf(Looper.getMainLooper()).idle()

        sheets.forEach { it.cancel() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, true, false), sheets.map { it.isShowing })
    }
}
