package app.rooms.ui

import app.roomdevices.RoomWithDevices
import kotlinx.coroutines.flow.update

internal suspend fun deviceSelectionUpdate(
    viewModel: RoomsViewModel,
    rooms: List<RoomWithDevices>
) {
    viewModel.selection.state.update { current ->
        val namedRooms = rooms.filter { it.room.id != "null_room_id" }
        val groupRooms = rooms.filter { it.room.id == "null_room_id" }
        val allDevices = rooms.flatMap { it.devices }
        val deviceIds = viewModel.deviceFormatter.build(allDevices)
        // Only the first sentinel room is used. With none, the list is empty.
        val ungroupedDevices = groupRooms.firstOrNull()?.devices ?: emptyList()
        current.copy(
            isLoading = false,
            rooms = namedRooms,
            deviceItems = deviceIds,
            noRoomDeviceItems = viewModel.deviceFormatter.build(
                ungroupedDevices
            )
        )
    }
}

/**
 * [deviceSelectionUpdate] for the rooms as the room loading job's flow hands them on (untyped): a list of rooms with
 * their devices updates the selection; any other value leaves it as it is.
 */
internal suspend fun deviceSelectionUpdate(viewModel: RoomsViewModel, rooms: Any?) {
    val list = rooms as? List<*> ?: return
    deviceSelectionUpdate(viewModel, list.filterIsInstance<RoomWithDevices>())
}
