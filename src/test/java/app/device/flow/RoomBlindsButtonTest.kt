package app.device.flow

import android.content.Context
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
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
 * The blinds button of a room card, through the blinds controller the app's graph builds (kind 10) over the device
 * repository on the hub (the stand-in): stopped blinds never moved go by their average level (below half: down), moving
 * blinds stop, stopped blinds go the other way from their last move; the room's lamp is not addressed.
 */
@RunWith(AppProcessRunner::class)
class RoomBlindsButtonTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun eachPressMovesStopsOrReversesTheRoomsBlinds() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val home = hub.home
            val bedroom = home.createRoom(home.obj("id" to "bedroom", "name" to "Bedroom", "icon" to "rooms_bed"))
            val blinds = listOf(30, 50).map { level ->
                home.addDevice("blinds", "Blind $level", home.obj("blindsState" to "stopped", "blindsCurrentLevel" to level), bedroom)["id"].asText()
            }
            val lamp = home.addDevice("light", "Bed lamp", home.obj("isOn" to false), bedroom)
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val devices = app.connectedDevices(hub, preferences, scope)
            val controller = DeviceStateController(devices, 10, false)

            val pressed = mutableListOf<String>()
            var shown = "stopped"
            repeat(5) {
                val roomBlinds = withTimeout(20_000) {
                    devices.combinedState.first { all ->
                        all.filter { it.type == DeviceTypeFamilyDTO.BLINDS }.let { b -> b.size == 2 && b.all { it.attributes.blindsState?.name?.lowercase() == shown } }
                    }
                }.filter { it.type == DeviceTypeFamilyDTO.BLINDS }
                controller.updateRoomBlindsState(ArrayList(roomBlinds))
                shown = blinds.map { home.devices[it]!!["attributes"]["blindsState"].asText() }.distinct().single()
                pressed += shown
            }
            assertEquals(listOf("down", "stopped", "up", "stopped", "down"), pressed)
            assertEquals(null, lamp["attributes"]["blindsState"])
            devices.hubRepository.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }
}
