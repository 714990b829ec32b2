package app.device.command

import app.device.dto.DeviceDTO
import app.home3.ShortcutSceneManager
import app.device.model.HueSaturation
import app.links.ControllerMode

/**
 * Thin wrapper: each method passes its arguments unchanged to one ShortcutSceneManager call and
 * returns its result.
 */
class DeviceQueryGateway(private val devicesRepository: ShortcutSceneManager) {
    /** The creation callbacks' form (app.deviceusecases): [kind] names this command use case. */
    constructor(devicesRepository: ShortcutSceneManager, @Suppress("UNUSED_PARAMETER") kind: Int) : this(devicesRepository)

    suspend fun updateDevice(device: DeviceDTO, color: HueSaturation) =
        devicesRepository.setColor(device, color)

    /** [updateDevice] as the colour screen calls it (SetLightUseCase). */
    suspend operator fun invoke(device: DeviceDTO, color: HueSaturation) = updateDevice(device, color)

    suspend fun findDevice(id: String, mode: ControllerMode) =
        devicesRepository.setControlMode(id, mode)
}
