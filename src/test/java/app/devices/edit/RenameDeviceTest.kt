package app.devices.edit

import androidx.navigation.fragment.NavHostFragment
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditActivity
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.NameAndIconFragment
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

/** A returning user opens a device's edit screen, gives the device a new name and saves it: the hub's device has that name. */
@RunWith(AppProcessRunner::class)
class RenameDeviceTest {

    @Test
    fun theNewNameIsSavedOnTheHub() {
        HubStandIn().start().use { hub ->
            val app = RuntimeEnvironment.getApplication()
            app.connectedTo(hub)

            val lamp = hub.home.devices.values.first { it["attributes"]["customName"].asText() == "Ceiling lamp" }["id"].asText()
            // A lambda so each call rereads the hub's current customName instead of the one held
            // when it was made.
            val name = { hub.home.devices.getValue(lamp)["attributes"]["customName"].asText() }
            val activity = Robolectric.buildActivity(DeviceEditActivity::class.java, DeviceEditActivity.newIntent(app, lamp)).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
            val edit = host.childFragmentManager.primaryNavigationFragment as DeviceEditFragment
            runUntil { edit.device != null }
            // Checked only after the device has loaded, since the rows are filled from it.
            assertEquals("Devices in the group", edit.binding!!.tailLabel.text.toString())
            // The badge row opens the name-and-icon step; idling the looper lets that navigation
            // finish before the step is looked up.
            edit.binding!!.badgeRow.performClick()
            ShadowLooper.idleMainLooper()

            val step = host.childFragmentManager.primaryNavigationFragment as NameAndIconFragment
            // Waits until the step has filled its field with the current name, so the text set
            // below comes after that fill.
            runUntil { step.binding.mainControl.text.toString() == "Ceiling lamp" }
            assertEquals("Ceiling lamp", step.binding.mainControl.text.toString())
            step.binding.mainControl.setText("Reading lamp")
            // Lets the text change be handled before the save is tapped.
            ShadowLooper.idleMainLooper()
            step.binding.actionButton.performClick()
            // The save reaches the hub later than the click, so the name is polled before the
            // assertion.
            runUntil { name() == "Reading lamp" }
            assertEquals("Reading lamp", name())
        }
    }
}
