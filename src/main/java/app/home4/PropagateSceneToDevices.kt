/*
 * Sends one scene id to every listed device through the controller's settings source, one
 * suspending send at a time in list order.
 */
package app.home4

import com.selravik.system2.legacy_core.model.Device

internal class PropagateSceneToDevices(
  private val devices: ArrayList<Device>,
  private val controller: AudioGroupsViewModel,
  private val sceneId: String,
) {
  suspend fun propagate() {
    devices.forEach { device ->
      controller.settingsSource.sendAudioGroupState(device.id, sceneId)
    }
  }
}
