/*
 * Pauses a single device, possibly null, by sending PAUSED for its id through the view model's
 * settings source.
 */
package app.home4

import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.CoroutineScope

class PauseDeviceCoroutine(
    private val device: Device?,
    private val viewModel: OngoingAudioViewModel
) {

    /**
     * Sends a request to pause [device].
     * @see PlaybackStateDTO.PAUSED
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null device, as when no device matched the requested group, sends nothing and returns
        // normally.
        device?.let { viewModel.settingsSource
            .setPlaybackState(it.id, PlaybackStateDTO.PAUSED) }
    }
}
