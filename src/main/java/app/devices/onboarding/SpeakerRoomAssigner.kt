package app.devices.onboarding

import app.devices5.DeviceRepository
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** The add flow's room assignment on the hub (RoomDeviceAssignCollector: a new speaker goes into the room picked for it). */
val AddDevicesViewModel.hubSelectionInteractor: SpeakerRoomAssigner get() = SpeakerRoomAssigner(this)

/**
 * Moves a device of the add flow into a room with the hub's room-devices call (RoomItemsSource.observeRoomItems:
 * Loading, then Success(true) or Error). The device is looked up by id among the devices found in the flow, else
 * among the home's devices; an unknown id reports an error without calling the hub.
 */
class SpeakerRoomAssigner(private val viewModel: AddDevicesViewModel) {
    fun updateDevice(room: RoomDTO, deviceId: String): Flow<Any?> {
        val device: Device = viewModel.devicesState.value.orEmpty().firstOrNull { it.id == deviceId }
            ?: (viewModel.devicesRepository as DeviceRepository).pendingDevices.firstOrNull { it.id == deviceId }
            ?: return flowOf(ResourceStatus.Error<Boolean>("Unknown device $deviceId"))
        return viewModel.deviceFilter.observeRoomItems(room.id, listOf(device))
    }
}
