package app.device.command

import app.device.dto.DeviceDTO
import app.home3.ShortcutSceneManager

class DeviceFetchUseCase(
    private val devicesRepository: ShortcutSceneManager
) {
    /**
     * Passes level to setFanSpeed (the air purifier control's speed); fetchDeviceById passes null as its second lookup argument.
     */
    @JvmName("fetchDevice")
    suspend fun fetchDevice(device: DeviceDTO, level: Int) = devicesRepository.setFanSpeed(device, level)
    suspend fun fetchDeviceById(id: String) = devicesRepository.findShortcutDevice(id, null)
}
