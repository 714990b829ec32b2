package app.rooms.ui

import app.devices5.HubRepository
import app.rooms.state.SingleRoomDevicesSelectionState
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// The device picker's view model (DevicesViewModel) under the names the picker's buttons (RoomDetailCallback) read.

/** The picker's state (the room's devices and the chosen ones). */
internal val DevicesViewModel.uiState: StateFlow<SingleRoomDevicesSelectionState>
    get() = roomDevicesStateFlow

/** The picker's state, for updates. */
internal val DevicesViewModel.state: MutableStateFlow<SingleRoomDevicesSelectionState>
    get() = roomDevicesState

/** The home as the hub last sent it (its rooms decide whether the devices can move or a room must be made first). */
internal val DevicesViewModel.homeStore: HubHomeStore
    get() = HubHomeStore(deviceUseCase.homeRepository)

/** The hub's last home, read through the hub repository. */
internal class HubHomeStore(private val hubRepository: HubRepository) {
    val home: HubHome
        get() = HubHome(hubRepository.legacyHomeState.value?.rooms.orEmpty())
}

/** The rooms of the hub's home. */
internal class HubHome(val rooms: List<RoomDTO>)

/** The create-room dialog was confirmed: the picker's button shows progress while the room is made. */
internal fun DevicesViewModel.onCreateRoomFlowLaunched() {
    roomDevicesState.update { it.copy(isButtonLoading = true) }
}

/** The create-room dialog was left: the button is free again. */
internal fun DevicesViewModel.onCreateRoomFlowCancelled() {
    roomDevicesState.update { it.copy(isButtonLoading = false) }
}

/**
 * The room made from the dialog: the chosen devices move into it (the move's progress and result go to
 * resourceStatus); without a room nothing moves.
 */
internal suspend fun DevicesViewModel.moveSelectedDevicesTo(room: RoomDTO?) {
    if (room == null) {
        onCreateRoomFlowCancelled()
        return
    }
    val state = roomDevicesState.value
    val chosen = state.roomDevices.filter { device -> device is com.selravik.system2.legacy_core.model.Device && device.id in state.selectedDevices }
    deviceUseCase.observeRoomItems(room.id, chosen).collect { status ->
        resourceStatus.value = status as ResourceStatus<*>
    }
}

/** The create-room dialog's result (RoomDetailCallback case 6 hands it as onSuccess): see [moveSelectedDevicesTo]. */
internal fun DevicesViewModel.createRoom(room: RoomDTO?) {
    viewModelScope.launch { moveSelectedDevicesTo(room) }
}
