/*
 * Starts playback on the first listed device only, setting its state to PLAYING; an empty list
 * does nothing.
 */
package app.home4

import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import com.selravik.system2.legacy_core.model.Device

internal class StartFirstDevicePlayback(
  private val devices: ArrayList<Device>,
  private val owner: AudioGroupsViewModel,
) {
  suspend fun start() {
    devices.firstOrNull()?.let { device ->
      owner.deviceStore.setPlaybackState(device.id, PlaybackStateDTO.PLAYING)
    }
  }
}
