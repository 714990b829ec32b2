package app.rooms.ui

import app.rooms.state.SingleRoomDevicesSelectionState
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun DevicesViewModel.loadRoomDevices(roomId: String) {
    // A roomId of "null_room_id" loads nothing and leaves resourceStatus as it was.
    if (roomId == "null_room_id") return
    resourceStatus.update { ResourceStatus.Loading(Unit) }

    // The selection is read once here, so later selection changes do not reach this request.
    val selectedIds = roomDevicesState.value.let { state ->
        state.roomDevices.filter { (it as Device).id in state.selectedDevices }
    }

    // collectLatest keeps this function suspended for as long as the flow keeps emitting.
    deviceUseCase.observeRoomItems(roomId, selectedIds).collectLatest { data ->
        resourceStatus.update { data as ResourceStatus<*> }
        roomDevicesState.update { it.copy(resourceStatus = data) }
    }
}

/**
 * The picker's state under the room-devices call's status: while the call runs the picker's button shows progress;
 * once it ends (success or error) the button is free again. The other fields stay.
 */
private fun SingleRoomDevicesSelectionState.copy(resourceStatus: Any?): SingleRoomDevicesSelectionState =
    copy(isButtonLoading = resourceStatus is ResourceStatus.Loading<*>)
