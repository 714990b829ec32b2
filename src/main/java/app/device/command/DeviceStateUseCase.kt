package app.device.command

import app.device.dto.DeviceDTO
import app.home3.ShortcutSceneManager
import app.device.model.Light
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DeviceStateUseCase(
    private val devicesRepository: ShortcutSceneManager
) {
    /** The creation callbacks' form (app.deviceusecases.DeviceActionUseCase): [kind] names this command use case. */
    constructor(devicesRepository: ShortcutSceneManager, @Suppress("UNUSED_PARAMETER") kind: Int) : this(devicesRepository)

    /**
     * Forwards level to setLightLevel; the enabled flag below switches outlets (the outlet control's on/off).
     */
    suspend fun loadDeviceState(device: DeviceDTO, level: Int) = devicesRepository.setLightLevel(device, level)

    /** The light level sent as the adaptive light schedule screen previews a slot (its deviceCommands). */
    suspend fun send(device: DeviceDTO, level: Int) = loadDeviceState(device, level)
    suspend fun setDeviceEnabled(device: DeviceDTO, enabled: Boolean) = devicesRepository.setOutletPowerState(device, enabled)

    /**
     * The lights the light control screen shows, each time the devices change: the light with
     * [lightId], else the lights of the room [roomId], else every light of the home.
     */
    fun observeLights(lightId: String?, roomId: String?): Flow<List<Light>> = devicesRepository.devices.map { devices ->
        devices.filterIsInstance<Light>().filter { light ->
            when {
                lightId != null -> light.id == lightId
                roomId != null -> light.room?.id == roomId
                else -> true
            }
        }
    }
}
