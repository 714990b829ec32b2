/*
 * Requests a volume three below currentLevel, so 20 becomes 17.
 */
package app.dashboard2

import com.selravik.system2.legacy_core.model.Device

suspend fun SoundbarViewModel.decreaseVolume(device: Device, currentLevel: Int) {
    val deviceId = device.id
    playbackController.setVolume(deviceId, currentLevel - 3)
}
