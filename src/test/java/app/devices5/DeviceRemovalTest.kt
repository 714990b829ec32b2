package app.devices5

import android.content.Context
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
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
 * Removing from the hub (the stand-in) through the device repository: a removed device leaves the hub and the app's
 * devices; a device the app does not know is reported not found; a removed device set leaves the hub while its lamps
 * stay, out of the set.
 */
@RunWith(AppProcessRunner::class)
class DeviceRemovalTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun aRemovedDeviceOrSetLeavesTheHub() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val home = hub.home
            val ids = home.devices.values.associate { it["attributes"]["customName"].asText() to it["id"].asText() }
            home.createDeviceSet(home.obj("id" to "pair", "name" to "Pair", "icon" to "lamp"))
            home.configureDeviceSet("pair", listOf(ids.getValue("Ceiling lamp"), ids.getValue("Floor lamp")), null)
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val devices = app.connectedDevices(hub, preferences, scope)
            withTimeout(20_000) { devices.combinedState.first { it.size >= 3 } }
            // distinct collapses repeated statuses, so Loading, Loading, Success becomes Loading,
            // Success. The checks then do not depend on how often a status repeats.
            fun outcome(statuses: List<ResourceStatus<Unit>>) = statuses.map { it.javaClass.simpleName + (it.message?.let { m -> " $m" } ?: "") }.distinct()

            val outlet = flow { DeleteDeviceFlow(devices, ids.getValue("Outlet"))(this) }.toList()
            assertEquals(listOf("Loading", "Success"), outcome(outlet))
            assertEquals(setOf("Ceiling lamp", "Floor lamp"), home.devices.values.map { it["attributes"]["customName"].asText() }.toSet())
            // The hub is checked first; the app's list catches up only when the removal reaches
            // it, hence the wait.
            withTimeout(20_000) { devices.combinedState.first { list -> list.none { it.id == ids.getValue("Outlet") } } }

            // "gone" is an id no device has, so the flow ends in an Error carrying "Device not
            // found".
            assertEquals(listOf("Loading", "Error Device not found"), outcome(flow { DeleteDeviceFlow(devices, "gone")(this) }.toList()))

            assertEquals(listOf("Loading", "Success"), outcome(flow { DeleteDeviceSet(devices, "pair")(this) }.toList()))
            assertEquals(emptySet<String>(), home.deviceSets.keys)
            // Both lamps remain on the hub, but each has an empty deviceSet array, so the sizes
            // are 0 and 0.
            assertEquals(listOf(0, 0), home.devices.values.map { it["deviceSet"].size() })

            devices.hubRepository.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }
}
