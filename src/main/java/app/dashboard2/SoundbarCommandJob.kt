package app.dashboard2

import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import com.selravik.system2.legacy_core.model.StateAttributesHelper

/**
 * The soundbar's play button (SoundbarFragmentProvider kind 1): pauses the active sessions when
 * they play, else resumes them. Each audio group is commanded through its first device.
 */
class SoundbarCommandJob(private val viewModel: SoundbarViewModel) {

    suspend operator fun invoke() {
        val playing = viewModel.uiState.value.playbackState == PlaybackStateDTO.PLAYING
        val target = if (playing) PlaybackStateDTO.PAUSED else PlaybackStateDTO.PLAYING
        for (group in viewModel.devicesByGroup.values) {
            val device = group.firstOrNull() ?: continue
            viewModel.playbackController.repository.updateDeviceStateSafely(device.id, StateAttributesHelper.playback(target))
        }
    }
}
