/*
 * Plays the audio clip that matches the view model's event type on one speaker at the given
 * volume. When the player's result carries an exception, it marks the UI state as failed. The
 * class wraps the suspend function as a coroutine block that takes a scope it never uses. It holds
 * the speaker id, volume and view model in fields so a launcher can start it with no other
 * arguments.
 */
package app.dashboard.speakers

import com.selravik.system2.domain.model.device.AudioClipName
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels.EventType
import kotlinx.coroutines.flow.update
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun playAudioClipCoroutine(
    speakerId: String,
    volume: Int,
    viewModel: SpeakerSelectionViewModel,
) {
    Timber.i("Requested to play audioClip on speaker with id: $speakerId, volume: $volume")
    val result = viewModel.audioPlayer.playAudioClip(
        volume,
        when (viewModel.eventType) {
            // Because the when is an argument, it must cover every event type, so a new event type
            // needs a clip branch here.
            EventType.Open -> AudioClipName.DEVICE_OPEN
            EventType.Close -> AudioClipName.DEVICE_CLOSE
            EventType.WaterLeak -> AudioClipName.CRITICAL_ALARM
        },
        speakerId
    )

    // Only a failure sets isRequestFailed, and a success leaves the flag as it was; onFocus is
    // what clears it.
    if (result.exceptionOrNull() != null) {
        viewModel.uiState.update {
            it.copy(isRequestFailed = true)
        }
    }
}

/** [playAudioClipCoroutine] as the coroutine block ActionLaunchCollector.java launches (the completion slot is unused). */
@Suppress("UNUSED_PARAMETER")
class PlayAudioClipCoroutine(
    private val speakerId: String,
    private val volume: Int,
    private val viewModel: SpeakerSelectionViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = playAudioClipCoroutine(speakerId, volume, viewModel)
}
