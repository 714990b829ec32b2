/*
 * Flips shuffle on a device by sending the inverse of the given flag in a playback-modes state,
 * through muteRepository.
 */
package app.musicplayer

import com.selravik.system2.data.model.dto.scene.action.music.PlaybackModesDTO
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.StateAttributesHelper

suspend fun SessionViewModel.toggleShuffleCoroutine(device: Device, enabled: Boolean) {
    // setShuffle passes the current shuffle state, so a session at true is sent false.
    muteRepository.repository.updateDeviceStateSafely(
        device.id,
        StateAttributesHelper.playbackModes(
            PlaybackModesDTO(
                null,
                null,
                enabled.not()
            )
        )
    )
}
