package app.rooms.ui

import app.device.flow.FlowOperator
import app.roomdevices.RoomWithDevices
import kotlinx.coroutines.flow.collectLatest

// Keeps the room name in sync with each emission, then refreshes the device selection.
internal suspend fun roomLoadingJob(viewModel: RoomsViewModel) {
    val roomsWithName = FlowOperator(
        29,
        viewModel.roomRepository.observeRoomsWithDevices(true)
    ) { rooms: List<RoomWithDevices> ->
        roomNameLookup(viewModel, rooms)
    }
    // collectLatest drops an unfinished selection update when a newer room list arrives, so only
    // the latest list is applied.
    FlowOperator(21, roomsWithName, viewModel)
        .collectLatest { rooms ->
            deviceSelectionUpdate(viewModel, rooms)
        }
}
