/*
 * Sends a scene id to each listed device except the excluded one, one suspending send at a time in
 * list order.
 */
package app.home4

import com.selravik.system2.legacy_core.model.Device

internal class PropagateSceneToOtherDevices(
  private val devices: ArrayList<Device>,
  private val excludedDevice: Device,
  private val controller: AudioGroupsViewModel,
  private val sceneId2: String,
) {
  suspend fun propagate() {
    // Exclusion uses equality, so every device equal to excludedDevice is skipped, not only the
    // first.
    devices.forEach { device ->
      if (excludedDevice != device) {
        controller.settingsSource.sendAudioGroupState(device.id, sceneId2)
      }
    }
  }
}
