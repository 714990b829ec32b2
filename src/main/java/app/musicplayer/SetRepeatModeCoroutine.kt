/*
 * Sends a device a playback-modes state that carries the repeat mode's value, through
 * repeatRepository.
 */
package app.musicplayer

import com.selravik.system2.data.model.dto.scene.action.music.PlaybackModesDTO
import com.selravik.system2.legacy_app.screens.musicplayer.model.RepeatMode
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.StateAttributesHelper

suspend fun SessionViewModel.setRepeatModeCoroutine(device: Device, mode: RepeatMode) {
    // The first field stays null, and the mode's value fills the second.
    repeatRepository.repository.updateDeviceStateSafely(
        device.id,
        StateAttributesHelper.playbackModes(
            PlaybackModesDTO(
                null,
                mode.value
            )
        )
    )
}
