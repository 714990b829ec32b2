/*
 * Narrows freshly loaded rooms to their lights and stores them in the selection state, which also
 * ends the loading state.
 */
package app.devices.selection

import app.roomdevices.RoomWithDevices
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import kotlinx.coroutines.flow.update

class FilterLightsAction(
    val viewModel: DeviceSelectionViewModel
) {
    suspend operator fun invoke(list: List<RoomWithDevices>) {
        viewModel.selectionState.state.update { current ->
            val allDevices = list.flatMap { it.devices }
            // Each room keeps only its lights, and a room with none is dropped. A room with a
            // light and a sensor keeps the light, while a room holding only sensors disappears.
            val roomsWithLights = list.mapNotNull { room ->
                val lights = room.devices.filter { it.type == DeviceTypeFamilyDTO.LIGHT }
                lights.takeIf { it.isNotEmpty() }?.let {
                    RoomWithDevices(room.room, it)
                }
            }
            current.copy(
                isLoading = false,
                rooms = roomsWithLights,
                deviceItems = viewModel.deviceFilter.build(
                    allDevices.filter { it.type == DeviceTypeFamilyDTO.LIGHT }
                )
            )
        }
    }
}
