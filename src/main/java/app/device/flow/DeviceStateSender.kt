/*
 * Sends on/off toggles and audio-group changes for devices through DevicesRepository. The toggle
 * value comes from buildOnOffAttributes: if any given device is on, all are switched off,
 * otherwise on. A device in a set is addressed by the set's id and the device's type, a lone
 * device by its own id, and a list by its first device's room and type.
 */
package app.device.flow

import app.device.DeviceIconResolver
import app.devices5.DevicesRepository
import com.selravik.system2.data.model.dto.device.attributes.StateAttributesDTO
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.PowerOnSetting
import com.selravik.system2.legacy_core.model.StateAttributesHelper

class DeviceStateSender(
    internal val repository: DevicesRepository
) {
    suspend fun sendRoomState(devices: ArrayList<Device>) {
        // An empty list, or a first device with no room or type, sends nothing; the rooms and
        // types of the other devices are not checked.
        val room = devices.firstOrNull()?.room ?: return
        val type = devices.firstOrNull()?.type ?: return
        repository.updateRoom(room.id, type, buildOnOffAttributes(devices))
    }

    suspend fun sendDeviceState(device: Device) {
        // Set membership decides the target: the whole set is updated instead of the single
        // device.
        val deviceSet = device.deviceSet
        if (deviceSet == null) {
            repository.updateDeviceStateSafely(
                deviceId = device.id,
                dtos = buildOnOffAttributes(listOf(device))
            )
        } else {
            repository.updateDeviceSet(
                id = deviceSet.id,
                type = device.type,
                dtos = buildOnOffAttributes(listOf(device))
            )
        }
    }

    suspend fun sendAudioGroupState(deviceId: String, audioGroupId: String) {
        repository.updateDeviceStateSafely(
            deviceId = deviceId,
            dtos = StateAttributesHelper.audioGroup(audioGroupId)
        )
    }

    @JvmName("updatePowerOnSetting")
    suspend fun updatePowerOnSetting(deviceSetId: String, powerOnSetting: PowerOnSetting) =
        repository.setPowerOnSettingForDeviceSet(deviceSetId, powerOnSetting)

    // Switches the devices off if any of them is on, otherwise on.
    private fun buildOnOffAttributes(devices: List<Device>): Array<StateAttributesDTO> {
        // With three devices and one on, hasAnyDeviceOn is true, so onOffState(false) switches all
        // of them off.
        return StateAttributesHelper.onOffState(!DeviceIconResolver.hasAnyDeviceOn(devices))
    }
}
