package app.device.command

import app.device.dto.DeviceDTO
import app.home3.ShortcutSceneManager

class DeviceStateUseCase(
    private val devicesRepository: ShortcutSceneManager
) {
    /**
     * Forwards level to setLightLevel; the enabled flag below goes to setChildLock.
     */
    suspend fun loadDeviceState(device: DeviceDTO, level: Int) = devicesRepository.setLightLevel(device, level)
    suspend fun setDeviceEnabled(device: DeviceDTO, enabled: Boolean) = devicesRepository.setChildLock(device, enabled)
}
