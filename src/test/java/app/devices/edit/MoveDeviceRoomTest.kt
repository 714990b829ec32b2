package app.devices.edit

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.devices.onboarding.DeviceRoomViewHolder
import com.selravik.system2.R
import com.selravik.system2.domain.model.units.RoomColor
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditActivity
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.MoveDeviceToRoomFragment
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

/** A returning user opens a device's edit screen, taps its room, picks another room and saves: the hub's device is in that room. */
@RunWith(AppProcessRunner::class)
class MoveDeviceRoomTest {

    @Test
    fun theDeviceIsInThePickedRoomOnTheHub() {
        HubStandIn().start().use { hub ->
            val kitchen = hub.home.createRoom(hub.home.obj("name" to "Kitchen", "icon" to "rooms_kitchen", "color" to RoomColor.Green65.colorId))["id"].asText()
            val app = RuntimeEnvironment.getApplication()
            // The room is created before connecting, so it is already on the hub when the app
            // first reads from it.
            app.connectedTo(hub)

            val lamp = hub.home.devices.values.first { it["attributes"]["customName"].asText() == "Ceiling lamp" }["id"].asText()
            // A lambda, not a value, so each call reads the hub's current record; it gives null
            // while the device has no room field.
            val room = { hub.home.devices.getValue(lamp)["room"]?.get("id")?.asText() }
            val activity = Robolectric.buildActivity(DeviceEditActivity::class.java, DeviceEditActivity.newIntent(app, lamp)).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
            val edit = host.childFragmentManager.primaryNavigationFragment as DeviceEditFragment
            runUntil { edit.device != null }
            edit.binding!!.detailRow.performClick()
            ShadowLooper.idleMainLooper()

            // The room row navigated in the same host, so the move screen is now its primary
            // navigation fragment.
            val move = host.childFragmentManager.primaryNavigationFragment as MoveDeviceToRoomFragment
            val list = move.binding!!.recyclerView
            // Finds the Kitchen row by its shown name, not by position;
            // findViewHolderForAdapterPosition gives null where no holder is laid out, hence the
            // nullable cast.
            val row = {
                (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it) as DeviceRoomViewHolder? }
                    .firstOrNull { it?.binding?.nameText?.text?.toString() == "Kitchen" }
            }
            runUntil { list.adapter!!.itemCount == 2 && row() != null }
            row()!!.binding.header.performClick()
            ShadowLooper.idleMainLooper()
            // The save button is clicked only once it has become enabled after the pick.
            runUntil { move.binding!!.buttons.bottomButton.isEnabled }
            move.binding!!.buttons.bottomButton.performClick()
            runUntil { room() == kitchen }
            assertEquals(kitchen, room())
        }
    }
}
