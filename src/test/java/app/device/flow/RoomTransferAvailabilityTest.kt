package app.device.flow

import android.content.Context
import app.roomdevices.RoomDevicesTransferAvailability
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.connectedDevices

/**
 * Whether devices can be moved out of a room (a device there is reachable) and into it (a reachable device is in
 * another room), for the home on the hub (the stand-in); devices off the network count for neither: with the outlet
 * and the kitchen lamp off the network, the living room's lamps can only move out and the kitchen can only take some in.
 */
@RunWith(AppProcessRunner::class)
class RoomTransferAvailabilityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun onlyReachableDevicesCanBeMovedOutOrIn() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val home = hub.home
            val living = home.rooms.keys.single()
            val kitchen = home.createRoom(home.obj("id" to "kitchen", "name" to "Kitchen", "icon" to "rooms_kitchen"))
            home.addDevice("light", "Kitchen lamp", home.obj("isOn" to false), kitchen).put("isReachable", false)
            home.devices.values.single { it["attributes"]["customName"].asText() == "Outlet" }.put("isReachable", false)
            home.hub.replace("room", home.rooms.getValue(living)) // the hub, reachable, is a device of the home too
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val devices = app.connectedDevices(hub, preferences, scope)
            withTimeout(20_000) { devices.combinedState.first { it.size >= 4 } }
            val controller = DeviceStateController(devices, 10, false)

            assertEquals(RoomDevicesTransferAvailability(true, false), controller.checkRoomReachability(living))
            assertEquals(RoomDevicesTransferAvailability(false, true), controller.checkRoomReachability("kitchen"))

            devices.hubRepository.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }
}
