/*
 * Connects the devices repository to a hub from HubStandIn and waits for at least three devices,
 * then runs LocationUpdateCoroutine twice with the same LocationViewModel and Location. Each run's
 * follow-up callback and the screen's resulting status go into one list, so the expected list
 * checks both order and outcome. The first run stores the coordinates on the hub and reports
 * success. The second runs after the websocket is stopped and the hub closed, and leaves only the
 * failure message.
 */
package app.util

import android.content.Context
import android.location.Location
import app.navigation.args.SettingsStore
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
 * The location screen's "use this phone's location": the phone's position goes to the hub (the stand-in), the screen's
 * status shows success and the screen's follow-up runs; with the hub gone the status shows the failure and nothing
 * follows.
 */
@RunWith(AppProcessRunner::class)
class LocationUpdateTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun thePhonesPositionReachesTheHubAndTheScreenShowsTheOutcome() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val devices = app.connectedDevices(hub, preferences, scope)
            // Waiting for three entries in combinedState gives the connection time to come up
            // before the update is sent.
            withTimeout(20_000) { devices.combinedState.first { it.size >= 3 } }
            val screen = LocationViewModel(devices, SettingsStore { app })
            val phone = Location("gps").apply { latitude = 57.7; longitude = 11.97 }
            val outcomes = ArrayList<String>()

            LocationUpdateCoroutine(screen, phone) { outcomes += "done" }.execute()
            // Reads status right after execute returns; a success is logged as "success", anything
            // else as its message.
            outcomes += screen.status.value!!.let { if (it.isSuccess) "success" else it.message!! }
            val stored = hub.home.hub["attributes"]["coordinates"]
            assertEquals(57.7 to 11.97, stored["latitude"].asDouble() to stored["longitude"].asDouble())

            devices.hubRepository.getActiveConnection()?.webSocketConnection?.stop()
            // With the websocket stopped and the hub closed, the second update fails, and its
            // callback must not add "done".
            hub.close()
            LocationUpdateCoroutine(screen, phone) { outcomes += "done" }.execute()
            outcomes += screen.status.value!!.let { if (it.isSuccess) "success" else it.message!! }
            assertEquals(listOf("done", "success", "Failed to update location"), outcomes)
            scope.cancel()
        }
    }
}
