package app.devices.edit

import androidx.navigation.fragment.NavHostFragment
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditActivity
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.connectedTo
import testing.runUntil

/** The edit screen of a light outside a group, in a room with another such light: its group row can be used. */
@RunWith(AppProcessRunner::class)
class LightGroupRowTest {

    @Test
    fun aLightWithAnotherUngroupedLightInItsRoomCanBeGrouped() {
        HubStandIn().start().use { hub ->
            val app = RuntimeEnvironment.getApplication()
            app.connectedTo(hub)

            // The home's Ceiling lamp and Floor lamp are both in the living room, in no group.
            val lamp = hub.home.devices.values.first { it["attributes"]["customName"].asText() == "Ceiling lamp" }["id"].asText()
            val activity = Robolectric.buildActivity(DeviceEditActivity::class.java, DeviceEditActivity.newIntent(app, lamp)).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
            val edit = host.childFragmentManager.primaryNavigationFragment as DeviceEditFragment
            runUntil { edit.device != null && edit.binding!!.tailRow.isEnabled }
            assertTrue(edit.binding!!.tailRow.isEnabled)
        }
    }
}
