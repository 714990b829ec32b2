package app.ui2

import androidx.lifecycle.viewModelScope
import app.rooms.ui.RoomListViewModel
import app.rooms.ui.getCachedDevicesByIds
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The room picker's tap on a room (RoomSelectionRoute): the listed room with [id] becomes the selected one. */
fun RoomListViewModel.selectRoom(id: String) {
    uiState.update { state ->
        state.copy(selectedRoom = state.rooms.filterIsInstance<RoomDTO>().firstOrNull { it.id == id } ?: state.selectedRoom)
    }
}

/**
 * The room picker's Done (RoomSelectionRoute): moves the state's device into the selected room on the hub (the
 * mapper's room-devices call), its Loading/Success/Error kept as the assignmentResult the screen leaves on.
 */
fun RoomListViewModel.done() {
    val state = uiState.value
    val room = state.selectedRoom ?: return
    val devices = roomUseCase.getCachedDevicesByIds(listOf(state.deviceId))
    if (devices.isEmpty()) {
        uiState.update { it.copy(assignmentResult = ResourceStatus.Error<Boolean>("Unknown device ${state.deviceId}", null)) }
        return
    }
    viewModelScope.launch {
        mapper.observeRoomItems(room.id, devices).collect { status ->
            if (status is ResourceStatus<*>) uiState.update { it.copy(assignmentResult = status) }
        }
    }
}
