package app.devices5

import android.content.Context
import com.selravik.system2.domain.model.device.AudioClipName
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
 * A sound played on a speaker through the hub (the stand-in): the hub takes it for a speaker it has, and a speaker no
 * longer on the hub gives a failure.
 */
@RunWith(AppProcessRunner::class)
class AudioClipTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun aSpeakerOnTheHubPlaysTheSound() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val speaker = hub.home.addDevice("speaker", "Kitchen speaker", hub.home.obj("volume" to 20), null)["id"].asText()
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val devices = app.connectedDevices(hub, preferences, scope)
            // Playing only starts once the app's combined list holds at least four devices, so the
            // action does not run against an empty device list.
            withTimeout(20_000) { devices.combinedState.first { it.size >= 4 } }
            // Each status becomes its class name plus its message: a Success with no message gives
            // "Success", and an Error carrying "Request failed" gives "Error Request failed".
            fun outcome(statuses: List<ResourceStatus<Unit>>) = statuses.map { it.javaClass.simpleName + (it.message?.let { m -> " $m" } ?: "") }
            // The action writes to the collector it is given, so running it inside flow {} and
            // calling toList gathers every status it emits, in order.
            suspend fun play(id: String) = outcome(flow { PlayAudioClipAction(devices, id, AudioClipName.GO_TO_BED, 30)(this) }.toList())

            assertEquals(listOf("Loading", "Success"), play(speaker))
            hub.home.removeDevice(speaker)
            assertEquals(listOf("Loading", "Error Request failed"), play(speaker))

            devices.hubRepository.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }
}
