/*
 * Starts HubStandIn with four speakers, connects the app's devices to it, and watches
 * OngoingAudioViewModel's playableSpeakers and playingState. Kitchen plays a track, Bedroom is
 * idle with a playlist, Hall plays the same track but is hidden, and Office plays with only a
 * serviceType. Pausing Kitchen must turn playingState false, even though Hall and Office still
 * report playing. Teardown clears the view model, stops the active connection's web socket and
 * cancels the scope, all inside use, so the hub closes last.
 */
package app.home4

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelStore
import app.device.flow.DeviceStateController
import app.device.flow.RepositoryAccessor
import app.device.flow.RepositoryHolder
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.connectedDevices

/**
 * The ongoing-audio list from the hub's devices (the stand-in): only visible speakers with a track or a playlist are
 * listed, and "playing" follows those speakers alone.
 */
@RunWith(AppProcessRunner::class)
class OngoingAudioViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The "core" shared preferences, which connectedDevices uses to reach the hub.
     */
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun listsVisibleSpeakersWithSomethingToPlayAndWhetherOnePlays() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val home = hub.home
            // Playback audio with a playItem. Kitchen and Hall both share it.
            val track = mapOf("playItem" to mapOf("id" to "t1", "title" to "Song"))
            // addDevice returns the device's JSON node, and its "id" is read later for the
            // expected set.
            val kitchen = home.addDevice("speaker", "Kitchen", home.obj("playback" to "playbackPlaying", "playbackAudio" to track), null)
            val bedroom = home.addDevice("speaker", "Bedroom", home.obj("playback" to "playbackIdle",
                "playbackAudio" to mapOf("playlist" to mapOf("id" to "p1", "title" to "Evening", "imageURL" to null))), null)
            // Hall is marked hidden on its returned node. Because it still plays the track, its
            // absence from the list shows that hidden speakers are dropped.
            home.addDevice("speaker", "Hall", home.obj("playback" to "playbackPlaying", "playbackAudio" to track), null).put("isHidden", true)
            // Office has neither a playItem nor a playlist, only a serviceType.
            home.addDevice("speaker", "Office", home.obj("playback" to "playbackPlaying", "playbackAudio" to mapOf("serviceType" to "radio")), null)
            // A SupervisorJob keeps one failing child from cancelling the rest. The scope is
            // cancelled by hand at the end.
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val devices = app.connectedDevices(hub, preferences, scope)
            val store = ViewModelStore()
            val viewModel = OngoingAudioViewModel(RepositoryHolder(devices), RepositoryAccessor(devices), DeviceStateController(devices, 11, false))
            // Putting the view model in a store lets store.clear() at the end clear it, as a real
            // owner would.
            store.put("ongoing-audio", viewModel)

            // The list fills asynchronously. Kitchen is the only speaker that both plays and is
            // listed, so playing turning true shows it has arrived before the list is read.
            awaitPlaying(viewModel, true)
            // Ids are compared as sets, so the list's order is not checked.
            @Suppress("UNCHECKED_CAST")
            assertEquals(listOf(kitchen, bedroom).map { it["id"].asText() }.toSet(),
                (viewModel.playableSpeakers.value as List<Device>).map { it.id }.toSet())

            // Only Kitchen is patched. Hall and Office stay at playbackPlaying but must not count.
            home.patch(listOf(kitchen), home.obj("playback" to "playbackPaused"))
            awaitPlaying(viewModel, false)

            store.clear()
            devices.hubRepository.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }

    /**
     * Polls every 10 ms, idling the main looper on each pass so that work posted to the main
     * thread runs. If the state never arrives, withTimeout throws after 20 s.
     */
    private suspend fun awaitPlaying(viewModel: OngoingAudioViewModel, playing: Boolean) = withTimeout(20_000) {
        while (viewModel.playingState.value != playing) { shadowOf(Looper.getMainLooper()).idle(); delay(10) }
    }
}
