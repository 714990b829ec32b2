package app.devices5

import android.content.Context
import com.selravik.system2.data.model.dto.device.attributes.StateAttributesDTO
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.connectedDevices

/**
 * Switching a device through the device repository shows the new state at once; the hub's (the stand-in's) event keeps
 * it, and without that event (the hub refused the command) the device goes back after the two-second wait.
 */
@RunWith(AppProcessRunner::class)
class OptimisticSwitchTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun aSwitchTheHubNeverConfirmsGoesBack() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val devices = app.connectedDevices(hub, preferences, scope)
            val ids = withTimeout(20_000) { devices.combinedState.first { it.size >= 3 } }.associate { it.attributes.customName to it.id }
            suspend fun isOn(name: String) = devices.combinedState.first().single { it.id == ids[name] }.attributes.isOn
            val on = arrayOf(StateAttributesDTO(mapOf("isOn" to true)))

            // The hub no longer has the ceiling lamp (the app has not heard yet): the command fails.
            hub.home.devices.remove(ids["Ceiling lamp"])
            assertTrue(devices.updateDeviceState(ids["Ceiling lamp"], on).isFailure)
            assertTrue(devices.updateDeviceState(ids["Outlet"], on).isSuccess)
            assertEquals(true to true, isOn("Ceiling lamp") to isOn("Outlet"))

            // The unconfirmed lamp goes back once the hub has had its 2 s to confirm; the confirmed outlet stays on.
            withTimeout(20_000) { while (isOn("Ceiling lamp") == true) delay(50) }
            delay(500)
            assertEquals(false to true, isOn("Ceiling lamp") to isOn("Outlet"))
            devices.hubRepository.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }
}
