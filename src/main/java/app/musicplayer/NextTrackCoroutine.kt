/*
 * Asks the device, through playbackControl, to skip to the next track.
 */
package app.musicplayer

import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import com.selravik.system2.legacy_core.model.Device

suspend fun SessionViewModel.nextTrackCoroutine(device: Device) {
    playbackControl.setPlaybackState(device.id, PlaybackStateDTO.NEXT)
}
