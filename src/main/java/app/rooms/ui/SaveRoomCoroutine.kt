/*
 * Saves an edited room either through the create-room flow or locally, depending on
 * shouldCommitChanges, and leaves the outcome in the create-room UI state.
 */
package app.rooms.ui

import app.device.flow.HomeStateSource
import app.devices5.CreateRoomCoroutine
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.flow

suspend fun saveRoomCoroutine(viewModel: CreateRoomViewModel, room: RoomDTO) {
    // When committing, resetHome runs with the event tracker first, then creation uses index 0 so
    // success also logs completion and analytics.
    if (viewModel.currentUiState.shouldCommitChanges) {
        HomeStateSource.resetHome(viewModel.eventTracker)

        flow {
            CreateRoomCoroutine(viewModel.roomsUseCase.roomsRepository, room)(this)
        }.collect(RoomStatusCollector(viewModel, room, 0))
    } else {
        // Otherwise the room goes only to deviceRepository.saveRoom, and Success is set directly
        // with no intermediate status published.
        viewModel.deviceRepository.saveRoom(room)

        viewModel.currentUiState = viewModel.currentUiState.copy(
            selectedRoom = room,
            requestState = ResourceStatus.Success(Unit),
        )
        viewModel.mutableUiState.value = viewModel.currentUiState
    }
}
