package app.device.command

import app.core.Device
import app.home3.ShortcutSceneManager

class DeviceStateUseCase(
    private val devicesRepository: ShortcutSceneManager
) {
    /**
     * Forwards level to setLightLevel; the enabled flag below goes to setChildLock.
     */
    suspend fun loadDeviceState(device: Device, level: Int) = devicesRepository.setLightLevel(device, level)
    suspend fun setDeviceEnabled(device: Device, enabled: Boolean) = devicesRepository.setChildLock(device, enabled)
}
