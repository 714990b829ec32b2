/*
 * Decides whether a device can be offered for scenes. A shortcut controller needs at least one
 * scene in the scene repository. Any other device needs some device in the given list whose type
 * DeviceIconResolver reports as compatible with its own.
 */
package app.device.flow

import app.device.DeviceIconResolver
import app.devices5.SceneRepository
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.legacy_core.model.Device

class SceneDeviceChecker(
    val scenesRepository: SceneRepository,
) {
    /**
     * deviceTypeCompatibility is accepted but dropped; compatibility is looked up through
     * DeviceIconResolver directly.
     */
    constructor(
        scenesRepository: SceneRepository,
        deviceTypeCompatibility: Any?,
    ) : this(scenesRepository)

    fun isDeviceSceneCompatible(
        allDevices: List<Device>,
        device: Device,
    ): Boolean {
        return when (device.deviceType) {
            DeviceTypeDTO.SHORTCUT_CONTROLLER -> {
                // sceneState is cast to List<*>, so a value of another type throws
                // ClassCastException.
                val hasScenes = (scenesRepository.sceneState as List<*>).isNotEmpty()
                hasScenes
            }

            else -> {
                val compatibleTypes = DeviceIconResolver.getCompatibleDeviceTypes(device.deviceType)
                val hasCompatibleDevice =
                    allDevices.isNotEmpty() &&
                        allDevices.any { it.deviceType in compatibleTypes }
                hasCompatibleDevice
            }
        }
    }
}
