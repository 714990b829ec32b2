package app.rooms.ui

import app.roomdevices.RoomWithDevices
import app.ui.compose5.toRoomUiModel
import kotlinx.coroutines.flow.update

internal class DeviceSelectionUpdater(
    private val viewModel: RoomViewModel,
    private val excludeId: String?,
) {
    public suspend fun update(items: List<RoomWithDevices>) {
        // The source room is never offered as a destination.
        val others = items.filter { it.room.id != excludeId }
        viewModel.uiState.update { state ->
            state.copy(
                sourceRoom = excludeId ?: "",
                destinationRoom = state.destinationRoom ?: others.singleOrNull()?.room?.id,
                devices = viewModel.devices,
                availableRooms = others.map { toRoomUiModel(it.room, it.devices) },
            )
        }
    }
}
