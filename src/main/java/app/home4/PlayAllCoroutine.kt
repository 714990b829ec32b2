/*
 * Starts playback on each listed device by sending PLAYING for its id through the view model's
 * settings source.
 */
package app.home4

import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import kotlinx.coroutines.CoroutineScope

class PlayAllCoroutine(private val devices: kotlin.collections.ArrayList<com.selravik.system2.legacy_core.model.Device>, private val viewModel: OngoingAudioViewModel
) {

    /**
     * Sends [PlaybackStateDTO.PLAYING] for [devices].
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Calls run one after another in list order; an empty list sends nothing, and a thrown
        // exception skips the remaining devices.
        devices.forEach { viewModel.settingsSource
            .setPlaybackState(it.id, PlaybackStateDTO.PLAYING) }
    }
}
