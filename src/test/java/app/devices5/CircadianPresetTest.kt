package app.devices5

import android.content.Context
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianListProvider
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.toCircadianModelCoreList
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
 * A day rhythm chosen for a lamp (the first of the app's four circadian presets) is sent to the hub (the stand-in) as
 * the lamp's presets: each start time with its light level and colour temperature, in order; the save reports one
 * success, and one failure once the hub is gone.
 */
@RunWith(AppProcessRunner::class)
class CircadianPresetTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun theChosenRhythmBecomesTheLampsPresetsOnTheHub() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val lamp = hub.home.devices.values.first { it["attributes"]["customName"].asText() == "Ceiling lamp" }
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val devices = app.connectedDevices(hub, preferences, scope)
            withTimeout(20_000) { devices.combinedState.first { it.size >= 3 } }
            val rhythm = CircadianListProvider.circadianList.first { it.id == 1 }.circadianSetUp.toCircadianModelCoreList()

            val saved = devices.setCircadianPresets(lamp["id"].asText(), rhythm).toList()
            assertEquals(listOf(true), saved.map { it.isSuccess })
            assertEquals(
                listOf("07:00 25 3000", "09:00 75 3600", "13:00 100 4000", "17:00 70 3600", "20:00 20 3000", "22:00 1 2200"),
                lamp["attributes"]["circadianPresets"].map { "${it["startTime"].asText()} ${it["lightLevel"].asInt()} ${it["colorTemperature"].asInt()}" },
            )

            devices.hubRepository.getActiveConnection()?.webSocketConnection?.stop()
            hub.close()
            assertEquals(listOf(true), devices.setCircadianPresets(lamp["id"].asText(), rhythm).toList().map { it.isFailure })
            scope.cancel()
        }
    }
}
