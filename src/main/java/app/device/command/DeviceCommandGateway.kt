/*
 * Passes blind levels and adaptive profiles straight to ShortcutSceneManager and returns whatever
 * its setters return. invoke lets the gateway be called like a function with sendQuery's
 * arguments.
 */
package app.device.command

import app.device.dto.DeviceDTO
import app.device.model.Adaptive
import app.home3.ShortcutSceneManager

class DeviceCommandGateway(private val devicesRepository: ShortcutSceneManager) {
    suspend fun sendCommand(device: DeviceDTO, level: Int) =
        devicesRepository.setBlindsLevel(device, level)

    suspend fun sendQuery(id: String, profile: Adaptive) =
        devicesRepository.setAdaptiveProfile(id, profile)

    /** [sendQuery] as the colour screen calls it (SetFenneToUseCase). */
    suspend operator fun invoke(id: String, profile: Adaptive) = sendQuery(id, profile)
}
