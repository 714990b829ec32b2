/*
 * Seeds a home with one playing speaker and one idle speaker. It connects the app's device
 * repository to the hub on a coroutine scope and waits until both speakers appear in the combined
 * state. It then passes each speaker to DeviceStateController and reads back the playback
 * attribute the hub records: the playing speaker must end paused and the idle one playing. The
 * websocket and the scope are stopped before the hub closes.
 */
package app.device.flow

import android.content.Context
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
 * The play/pause control of a speaker on the hub (the stand-in), through the device controller the app's graph builds
 * over the device repository: a playing speaker pauses, one in any other state starts playing.
 */
@RunWith(AppProcessRunner::class)
class SpeakerPlaybackTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The preferences are read from the application's private "core" shared preferences, and
     * connectedDevices receives them along with the hub.
     */
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun playPauseTogglesTheSpeakersPlayback() = runBlocking<Unit> {
        // use closes the hub when the block ends, even when an assertion throws.
        HubStandIn().start().use { hub ->
            val home = hub.home
            // addDevice returns a JSON node. Its "id" is the key for the speaker both in the app's
            // device list and in home.devices.
            val kitchen = home.addDevice("speaker", "Kitchen", home.obj("playback" to "playbackPlaying"), null)["id"].asText()
            val bedroom = home.addDevice("speaker", "Bedroom", home.obj("playback" to "playbackIdle"), null)["id"].asText()
            // SupervisorJob keeps one failing child from cancelling the rest. The scope is
            // cancelled by hand at the end.
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val devices = app.connectedDevices(hub, preferences, scope)
            // first suspends until at least two devices are loaded, and withTimeout fails the test
            // after 20 seconds instead of hanging. associateBy keys the list by id, so the ids
            // from addDevice find each speaker.
            val speakers = withTimeout(20_000) { devices.combinedState.first { it.size >= 2 } }.associateBy { it.id }
            val controller = DeviceStateController(devices, 11, false)

            controller.updateDeviceState(speakers[kitchen]!!)
            controller.updateDeviceState(speakers[bedroom]!!)
            // No wait comes before this check, so the hub must already hold each change once
            // updateDeviceState returns.
            assertEquals(
                listOf("playbackPaused", "playbackPlaying"),
                listOf(kitchen, bedroom).map { home.devices[it]!!["attributes"]["playback"].asText() },
            )
            // With no active connection, the ?. chain skips the stop.
            devices.hubRepository.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }
}
