/*
 * Pauses the reachable speakers of one room whose playback is not idle. Missing capabilities are
 * initialised first. A speaker in a device set with set capabilities is judged by the set's
 * Playback state. Each selected speaker then gets its own PAUSED state update.
 */
package app.dashboard2

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import com.selravik.system2.legacy_core.model.StateAttributesHelper
import com.selravik.system2.legacy_core.model.capabilities.Playback

class PausePlaybackInRoom(
    private val viewModel: DashboardViewModel,
    private val roomId: String
) {

    suspend fun pause() {
        val speakers = viewModel.devices
            .filter { it.type == DeviceTypeFamilyDTO.SPEAKER && it.room?.id == roomId }
            .filter { it.isReachable }

        // A speaker without a Playback capability yields null, which differs from IDLE, so it is
        // included, as is a speaker already PAUSED.
        val playing = speakers.filter { device ->
            if (device.deviceCapabilities == null) {
                device.initCapabilities()
            }
            val p =
                (if (device.deviceSet != null && device.deviceSetCapabilities != null) device.deviceSetCapabilities else device.deviceCapabilities)?.firstOrNull { it is Playback } as Playback?
            p?.playbackState != PlaybackStateDTO.IDLE
        }

        playing.forEach { device ->
            val updated = StateAttributesHelper.playback(PlaybackStateDTO.PAUSED)
            viewModel.pausePlayback.repository.updateDeviceState(device.id, updated)
        }


    }

}
