/*
 * Routes a list of devices to one room-state update, chosen by the first device's type. An empty
 * list or any other type does nothing.
 */
package app.rooms.ui

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_core.model.Device

suspend fun DashboardViewModel.dispatchByDeviceType(devices: ArrayList<Device>) {
    when (devices.firstOrNull()?.type) {
        DeviceTypeFamilyDTO.RGBWDimmer,
        DeviceTypeFamilyDTO.Dimmer,
        -> deviceStateSender.sendRoomState(devices)

        DeviceTypeFamilyDTO.Blind -> deviceStateController.updateRoomBlindsState(devices)

        DeviceTypeFamilyDTO.Airpurifier -> taggedHolder.setRoomFanMode(devices)

        DeviceTypeFamilyDTO.RemoteControl -> {
            // A remote control is updated only when it is the sole device in the list.
            if (devices.size == 1) {
                deviceController.updateDeviceState(devices.last())
            }
        }

        else -> Unit
    }
}
