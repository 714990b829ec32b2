/*
 * Connects the app to the hub and opens DeviceEditActivity for "Ceiling lamp". It waits for the
 * edit fragment to load the device, then taps Delete. Exactly one DeleteDeviceDialog must appear,
 * titled with the lamp's name. Confirming it must remove the device from the hub's home.
 */
package app.devices.edit

import androidx.navigation.fragment.NavHostFragment
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeleteDeviceDialog
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditActivity
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.connectedTo
import testing.runUntil

/** A returning user opens a device's edit screen, taps Delete and confirms: the hub no longer holds the device. */
@RunWith(AppProcessRunner::class)
class DeleteDeviceTest {

    @Test
    fun theDeviceIsGoneFromTheHub() {
        HubStandIn().start().use { hub ->
            val app = RuntimeEnvironment.getApplication()
            app.connectedTo(hub)

            val lamp = hub.home.devices.values.first { it["attributes"]["customName"].asText() == "Ceiling lamp" }["id"].asText()
            val activity = Robolectric.buildActivity(DeviceEditActivity::class.java, DeviceEditActivity.newIntent(app, lamp)).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
            // The edit fragment is the host's primary navigation fragment from the start. Its
            // device is not loaded yet, so runUntil waits for it.
            val edit = host.childFragmentManager.primaryNavigationFragment as DeviceEditFragment
            runUntil { edit.device != null }
            edit.binding!!.deleteButton.performClick()
            // Idling commits the dialog's transaction before the fragments are searched. single
            // fails if none or more than one appears.
            ShadowLooper.idleMainLooper()

            val sheet = host.childFragmentManager.fragments.filterIsInstance<DeleteDeviceDialog>().single()
            runUntil { sheet.binding != null }
            assertEquals("Delete Ceiling lamp?", sheet.binding!!.titleText.text.toString())
            sheet.binding!!.confirmButton.performClick()
            // The deletion reaches the hub after the tap returns, so the test waits for it before
            // asserting.
            runUntil { !hub.home.devices.containsKey(lamp) }
            assertFalse(hub.home.devices.containsKey(lamp))
        }
    }
}
