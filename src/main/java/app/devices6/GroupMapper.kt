package app.devices6

import app.scenes.SceneItem
import app.scenes.ScenesAirPurifierGroup
import app.scenes.ScenesBlindGroup
import app.scenes.ScenesLightGroup
import app.scenes.ScenesOutletGroup
import app.scenes.ScenesSpeakerGroup
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO

/**
 * The device type a group of devices stands for: the type the device control screen opens for the
 * group, and the key of its expanded state. DeviceTypeMapper does the same for single devices.
 */
class GroupMapper {
    fun toDeviceType(group: SceneItem): DeviceTypeDTO = when (group) {
        is ScenesLightGroup -> DeviceTypeDTO.LIGHT
        is ScenesOutletGroup -> DeviceTypeDTO.OUTLET
        is ScenesBlindGroup -> DeviceTypeDTO.BLINDS
        is ScenesAirPurifierGroup -> DeviceTypeDTO.AIR_PURIFIER
        is ScenesSpeakerGroup -> DeviceTypeDTO.SPEAKER
        else -> throw NoWhenBranchMatchedException()
    }

    /** The key of the group's expanded state: its device type's wire name, as DevicesItemMapper keys groups. */
    fun key(group: SceneItem): String = toDeviceType(group).value
}
