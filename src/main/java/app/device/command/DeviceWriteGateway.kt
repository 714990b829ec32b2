package app.device.command

import app.device.dto.DeviceDTO
import app.home3.ShortcutSceneManager
import app.device.model.TemperatureReading

/**
 * Thin wrapper: each method passes its arguments unchanged to one ShortcutSceneManager call and
 * returns its result.
 */
class DeviceWriteGateway(private val devicesRepository: ShortcutSceneManager) {
    /** The creation callbacks' form (app.deviceusecases): [kind] names this command use case. */
    constructor(devicesRepository: ShortcutSceneManager, @Suppress("UNUSED_PARAMETER") kind: Int) : this(devicesRepository)

    suspend fun writeSetting(device: DeviceDTO, reading: TemperatureReading) =
        devicesRepository.setColorTemperature(device, reading)

    /** [writeSetting] as the colour screen calls it (SetRoomUseCase). */
    suspend operator fun invoke(device: DeviceDTO, reading: TemperatureReading) = writeSetting(device, reading)

    suspend fun setFlag(device: DeviceDTO, on: Boolean) =
        devicesRepository.setPowerState(device, on)
}
