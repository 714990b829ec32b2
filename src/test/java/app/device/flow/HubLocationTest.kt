/*
 * Starts a HubStandIn and connects the app's devices to it with connectedDevices. It waits for at
 * least three combined devices before using DeviceSettingsUseCase. storeCoordinates takes a
 * failure callback and a success callback, and both record into one list so their order and count
 * can be checked. The first call must write the coordinates into the hub's attributes and report
 * them back. After the websocket and the hub are stopped, the second call must report only the
 * failure.
 */
package app.device.flow

import android.content.Context
import com.selravik.system2.data.model.dto.device.attributes.CoordinatesDTO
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
 * The home's location (for the sunrise and sunset triggers) is stored on the hub (the stand-in) and the stored
 * coordinates handed on; with the hub gone, the failure is reported instead.
 */
@RunWith(AppProcessRunner::class)
class HubLocationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun theLocationIsStoredOnTheHubOrTheFailureReported() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val devices = app.connectedDevices(hub, preferences, scope)
            // Waiting until three devices are combined lets the connection load the home before
            // the first request, with the wait capped at 20 seconds.
            withTimeout(20_000) { devices.combinedState.first { it.size >= 3 } }
            val location = DeviceSettingsUseCase(devices)
            val outcomes = ArrayList<Any>()

            // The failure callback adds a string and the success callback adds the coordinates it
            // receives, so the list shows which path each call took.
            location.storeCoordinates(CoordinatesDTO(59.33, 18.07), { outcomes += "failed" }) { outcomes += it }
            val stored = hub.home.hub["attributes"]["coordinates"]
            assertEquals(59.33 to 18.07, stored["latitude"].asDouble() to stored["longitude"].asDouble())

            devices.hubRepository.getActiveConnection()?.webSocketConnection?.stop()
            hub.close()
            location.storeCoordinates(CoordinatesDTO(48.85, 2.35), { outcomes += "failed" }) { outcomes += it }
            // One entry per call, the first call's coordinates then "failed", so no call ran both
            // callbacks.
            assertEquals(listOf(CoordinatesDTO(59.33, 18.07), "failed"), outcomes)
            // The scope has its own SupervisorJob and is not a child of runBlocking, so it is
            // cancelled here.
            scope.cancel()
        }
    }
}
