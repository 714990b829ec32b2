/*
 * Connects the app to the hub and opens DeviceEditActivity for the device named "Ceiling lamp". It
 * navigates the activity's host straight to the blinds maximum-length instructions and steps
 * through them. The pager must hold two pages. One tap on the action button must move it to index
 * 1, the last page, where the main control becomes visible.
 */
package app.devices.edit

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditActivity
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.SetBlindsMaxLengthInstructionsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.connectedTo
import testing.runUntil

/** The blinds' maximum length instructions show their two steps; Next goes to the last, where Continue shows. */
@RunWith(AppProcessRunner::class)
class BlindsMaxLengthInstructionsTest {

    @Test
    fun nextLeadsThroughTheStepsToContinue() {
        HubStandIn().start().use { hub ->
            val app = RuntimeEnvironment.getApplication()
            app.connectedTo(hub)
            // The device's id only opens the edit activity. The instructions are reached by
            // navigating to them directly.
            val lamp = hub.home.devices.values.first { it["attributes"]["customName"].asText() == "Ceiling lamp" }["id"].asText()
            val activity = Robolectric.buildActivity(DeviceEditActivity::class.java, DeviceEditActivity.newIntent(app, lamp)).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
            host.navController.navigate(R.id.setBlindsMaxLengthInstructionsFragment)
            // Navigation commits on the main looper, so idling it makes the instructions fragment
            // the primary one before it is read.
            ShadowLooper.idleMainLooper()

            val steps = host.childFragmentManager.primaryNavigationFragment as SetBlindsMaxLengthInstructionsFragment
            // The pager's adapter is not set yet at this point, so runUntil waits for it before
            // the item count is read.
            runUntil { steps.binding.centerView.adapter != null }
            assertEquals(2, steps.binding.centerView.adapter?.itemCount)
            // The action button advances the pager by one page, from 0 to 1, which is checked
            // after the looper idles.
            steps.binding.actionButton.performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(1, steps.binding.centerView.currentItem)
            assertEquals(View.VISIBLE, steps.binding.mainControl.visibility)
        }
    }
}
