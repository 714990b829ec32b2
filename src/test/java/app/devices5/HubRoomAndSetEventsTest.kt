package app.devices5

import android.content.Context
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.model.Device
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
 * The device list follows the hub's room and device set events: a renamed room shows on its devices, a renamed set on
 * its members, a deleted set or room leaves its devices without one. The set events are pushed alone (no device
 * configuration change with them), so only their own handling can change the devices.
 */
@RunWith(AppProcessRunner::class)
class HubRoomAndSetEventsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun roomAndSetEventsReachTheirDevices() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val home = hub.home
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val devices = app.connectedDevices(hub, preferences, scope)
            val roomId = home.rooms.keys.single()
            val lampIds = home.devices.values.filter { it["room"]?.get("id")?.asText() == roomId }.map { it["id"].asText() }
            suspend fun shown(until: (List<Device>) -> Boolean) =
                withTimeout(20_000) { devices.combinedState.first { list -> list.filter { it.id in lampIds }.let { it.size == 2 && until(it) } } }
                    .filter { it.id in lampIds }
            // This only waits until both devices have loaded.
            shown { true }

            home.updateRoom(roomId, home.obj("name" to "Lounge"))
            assertEquals(listOf("Lounge", "Lounge"), shown { lamps -> lamps.all { it.room?.name == "Lounge" } }.map { it.room?.name })

            // The set is created and the two devices are put into it. The test then waits for both
            // to show membership, so that the rename below starts from a known state.
            home.createDeviceSet(home.obj("id" to "pair", "name" to "Pair", "icon" to "lamp"))
            home.configureDeviceSet("pair", lampIds, null)
            shown { lamps -> lamps.all { it.deviceSet?.id == "pair" } }
            val set = home.deviceSets.getValue("pair").put("name", "Reading pair")
            home.onEvent(home.event("deviceSetUpdated", set))
            assertEquals(listOf("Reading pair", "Reading pair"), shown { lamps -> lamps.all { it.deviceSet?.name == "Reading pair" } }.map { it.deviceSet?.name })
            home.deviceSets.remove("pair")
            home.onEvent(home.event("deviceSetDeleted", home.obj("id" to "pair")))
            assertEquals(listOf(null, null), shown { lamps -> lamps.all { it.deviceSet == null } }.map { it.deviceSet })

            // After the room is deleted, both devices should show no room.
            home.deleteRoom(roomId)
            assertEquals(listOf(null, null), shown { lamps -> lamps.all { it.room == null } }.map { it.room })
            devices.hubRepository.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }
}
