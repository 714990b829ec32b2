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
 * "Identify" on a device: the hub (the stand-in) makes it signal for 30 seconds, and stopping sets the period to 0; a
 * device the app does not know is reported not found.
 */
@RunWith(AppProcessRunner::class)
class IdentifyDeviceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun aDeviceSignalsUntilStopped() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val lamp = hub.home.devices.values.first { it["attributes"]["customName"].asText() == "Floor lamp" }
            val id = lamp["id"].asText()
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val devices = app.connectedDevices(hub, preferences, scope)
            // The wait lets the device list load first, so the app knows the devices before it
            // identifies one.
            withTimeout(20_000) { devices.combinedState.first { it.size >= 3 } }
            // Each status becomes its class name plus any message, and repeats are removed. For
            // example, an Error with "Device not found" becomes "Error Device not found", and
            // several Loading values count once.
            fun outcome(statuses: List<ResourceStatus<Unit>>) = statuses.map { it.javaClass.simpleName + (it.message?.let { m -> " $m" } ?: "") }.distinct()

            // invoke is called inside with(...) within the flow builder, so it emits into that
            // flow's collector.
            val identify = flow { with(IdentifyDeviceFlow(devices, id)) { invoke() } }.toList()
            assertEquals(listOf("Loading", "Success"), outcome(identify))
            // The hub stored a period of 30 on the lamp.
            assertEquals(30, lamp["attributes"]["identifyPeriod"].asInt())

            // Stopping goes through identify, which is handed the collector directly, and it
            // resets the stored period to 0.
            assertEquals(listOf("Loading", "Success"), outcome(flow { IdentifyDeviceFlow2(devices, id).identify(this) }.toList()))
            assertEquals(0, lamp["attributes"]["identifyPeriod"].asInt())

            // "gone" matches no device id, so the flow reports not found after Loading.
            assertEquals(listOf("Loading", "Error Device not found"), outcome(flow { with(IdentifyDeviceFlow(devices, "gone")) { invoke() } }.toList()))

            devices.hubRepository.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }
}
