/*
 * Sends one room-wide command for a device type family. It filters the view model's current device
 * list down to that type and room, then passes the list to a type-specific sender taken from
 * deviceService. Because devices is read at call time, the command acts on whatever list is
 * current.
 */
package app.dashboard2

import app.device.flow.DeviceStateController
import app.device.flow.DeviceStateSender
import app.device4.TaggedHolder
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO

class RoomDevicesCommand(
    private val viewModel: DashboardViewModel,
    private val roomId: String,
    private val deviceType: DeviceTypeFamilyDTO,
) {

    suspend operator fun invoke() {
        val deviceRepository = viewModel.deviceService
        val allDevices = viewModel.devices

        // A device whose room is null never matches. An empty result is still passed on to the
        // sender.
        val roomDevices = ArrayList(allDevices.filter { device ->
            device.type == deviceType && device.room?.id == roomId
        })

        // LIGHT and OUTLET share the context sender, BLINDS uses attributes and AIR_PURIFIER uses
        // cache. Each cast throws if the property holds another type.
        when (deviceType) {
            DeviceTypeFamilyDTO.LIGHT -> {
                val sender = deviceRepository.context as DeviceStateSender
                sender.sendRoomState(roomDevices)
            }
            DeviceTypeFamilyDTO.BLINDS -> {
                val controller = deviceRepository.attributes as DeviceStateController
                controller.updateRoomBlindsState(roomDevices)
            }
            DeviceTypeFamilyDTO.AIR_PURIFIER -> {
                val fanController = deviceRepository.cache as TaggedHolder
                fanController.setRoomFanMode(roomDevices)
            }
            DeviceTypeFamilyDTO.OUTLET -> {
                val sender = deviceRepository.context as DeviceStateSender
                sender.sendRoomState(roomDevices)
            }
            else -> {
                // no-op
            }
        }
    }
}
