/*
 * Starts a playlist on a device by sending it a playback-audio state that holds a play item with
 * the playlist id.
 */
package app.musicplayer

import com.selravik.system2.data.model.dto.device.attributes.PlaybackAudioDTO
import com.selravik.system2.data.model.dto.scene.action.music.PlayItemDTO
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.StateAttributesHelper

suspend fun SessionViewModel.playPlaylistCoroutine(device: Device, playlistId: String) {
    // The first three fields are left null, and the playlist id goes in as the play item.
    playbackRepository.repository.updateDeviceStateSafely(
        device.id,
        StateAttributesHelper.playbackAudio(
            PlaybackAudioDTO(
                null,
                null,
                null,
                PlayItemDTO(playlistId)
            )
        )
    )
}
