/*
 * Requests a volume three above currentLevel, so 20 becomes 23.
 */
package app.dashboard2

import com.selravik.system2.legacy_core.model.Device

suspend fun SoundbarViewModel.increaseVolume(device: Device, currentLevel: Int) {
    val deviceId = device.id
    playbackController.setVolume(deviceId, currentLevel + 3)
}
