package app.devices5

import android.content.Context
import com.fasterxml.jackson.databind.node.ObjectNode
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
 * The device list the app shows follows what the hub (the stand-in) pushes while connected: a new device appears, a state
 * change is merged into what the device had, a renamed device shows its new name, a removed device goes.
 */
@RunWith(AppProcessRunner::class)
class HubDeviceEventsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun theDeviceListFollowsTheHubsPushes() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val home = hub.home
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val devices = app.connectedDevices(hub, preferences, scope)
            suspend fun shown(until: (Map<String, Device>) -> Boolean) =
                withTimeout(20_000) { devices.combinedState.first { list -> until(list.associateBy { it.displayName }) } }.associateBy { it.displayName }
            shown { it.size == 4 }

            // The new lamp starts off at level 40; the last argument is null.
            val desk = home.addDevice("light", "Desk lamp", home.obj("isOn" to false, "lightLevel" to 40), null)
            assertEquals(false, shown { "Desk lamp" in it }.getValue("Desk lamp").attributes.isOn)

            // Only isOn is patched. The lightLevel of 40 checked next can only survive if the app
            // merges the change into the device.
            home.patch(listOf(desk), home.obj("isOn" to true))
            val switched = shown { it["Desk lamp"]?.attributes?.isOn == true }.getValue("Desk lamp")
            assertEquals(40, switched.attributes.lightLevel)

            // The rename changes customName, which is what displayName shows. Matching the id
            // shows it is the same device under a new name, not a new device.
            home.configure(desk) { (this["attributes"] as ObjectNode).put("customName", "Reading lamp") }
            assertEquals(desk["id"].asText(), shown { "Reading lamp" in it }.getValue("Reading lamp").id)

            home.removeDevice(desk["id"].asText())
            // After the removal the list is back to exactly the four starting names.
            assertEquals(setOf("Hub", "Ceiling lamp", "Floor lamp", "Outlet"), shown { it.size == 4 }.keys)
            devices.hubRepository.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }
}
