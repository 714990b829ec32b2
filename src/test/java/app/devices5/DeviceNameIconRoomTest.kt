package app.devices5

import android.content.Context
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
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
 * A device's icon, name and room changed through the device repository reach the hub (the stand-in) and come back to
 * the app's device; what is left out (no name, no room) stays as it was.
 */
@RunWith(AppProcessRunner::class)
class DeviceNameIconRoomTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun onlyWhatIsGivenChanges() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val outlet = hub.home.devices.values.first { it["attributes"]["customName"].asText() == "Outlet" }
            val id = outlet["id"].asText()
            val living = hub.home.rooms.values.single()
            val room = RoomDTO(living["id"].asText(), living["name"].asText(), living["icon"].asText(), living["color"].asText())
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val devices = app.connectedDevices(hub, preferences, scope)
            withTimeout(20_000) { devices.combinedState.first { it.size >= 3 } }
            // Reads the live node on every call, so a call made after an update sees that update.
            fun atHub() = listOf(outlet["customIcon"].asText(), outlet["attributes"]["customName"].asText(), outlet["room"]["id"].asText())
            suspend fun inApp(expected: List<String>) = withTimeout(20_000) {
                // single throws if the device is missing or listed twice. The three values are
                // compared as one list, for example ["appliances_kettle", "Kettle", room.id].
                devices.combinedState.first { list -> list.single { it.id == id }.let { listOf(it.customIcon, it.attributes.customName, it.room?.id) } == expected }
            }

            assertEquals(listOf(true), devices.updateDeviceIcon(id, "appliances_kettle", "Kettle", room).toList().map { it.isSuccess })
            assertEquals(listOf("appliances_kettle", "Kettle", room.id), atHub())
            // Passing atHub() makes the app's copy match exactly what the hub stored.
            inApp(atHub())

            // The name and room are null here, so the hub keeps "Kettle" and the same room, and
            // only the icon changes.
            assertEquals(listOf(true), devices.updateDeviceIcon(id, "appliances_fan", null, null).toList().map { it.isSuccess })
            assertEquals(listOf("appliances_fan", "Kettle", room.id), atHub())
            inApp(atHub())

            devices.hubRepository.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }
}
