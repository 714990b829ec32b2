package app.rooms.ui

import app.roomdevices.RoomWithDevices
import app.ui.compose5.toRoomUiModel
import kotlinx.coroutines.flow.update

internal class DeviceSelectionUpdater(
    private val viewModel: RoomViewModel,
    private val excludeId: String?,
) {
    /** [update] for a value of the rooms flow as RoomDataLoader's untyped flow step hands it on (a List<RoomWithDevices>). */
    @Suppress("UNCHECKED_CAST")
    public suspend fun update(items: Any?) = update(items as List<RoomWithDevices>)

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
