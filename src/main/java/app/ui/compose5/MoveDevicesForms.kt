package app.ui.compose5

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import app.device.flow.RoomItemsSource
import kotlinx.coroutines.launch
import app.rooms.model.Room
import app.rooms.state.MoveDevicesRoomUpdater
import app.rooms.state.MoveDevicesToRoomUiState
import app.rooms.state.RoomInfo
import app.rooms.ui.DeviceListLoader
import app.rooms.ui.EditRoomScreenContent
import app.ui2.roomIconRes
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus

// The move-devices screen's actions and list (ExpandableListUi's BottomActionBar).

/**
 * The move screen's reaction to a new [status] of the move (run by [BottomActionBar] each time it
 * changes): once the devices are moved the flow goes on to its success screen, and a failed move
 * shows the failure notice; a move not yet run or still running changes nothing.
 */
fun MoveDevicesRoomUpdater.onStatusChanged(status: ResourceStatus<Boolean>) {
    when (status) {
        is ResourceStatus.Success -> repository.navigateToSuccess()
        is ResourceStatus.Error -> repository.showReadyMarker()
        else -> Unit
    }
}

/**
 * The move screen's list ([BottomActionBar]'s content): one section per room the devices can go
 * to (every room but the one they are in), checked when it is the chosen room and showing the
 * devices already in it, then the create-room item.
 */
fun LazyListScope.StatusContent(state: MoveDevicesToRoomUiState, actions: MoveDevicesRoomUpdater) {
    val rooms = state.availableRooms.filter { it.id != state.sourceRoom }
    items(rooms, key = { it.id }) { room ->
        ToggleableSection(
            room = room.toRoomInfo(state.devices),
            expanded = room.id == state.selectedRoom,
            onSelected = { actions.selectRoom(room.id) },
        )
    }
    item { EditRoomScreenContent(actions, 1)(this, currentComposer, 0) }
}

/** The [room] as a move-screen section: its icon and colour resources and those of [devices] in it. */
private fun Room.toRoomInfo(devices: List<Device>): RoomInfo {
    val inRoom = devices.filter { it.room?.id == id }
    return RoomInfo(
        id = id,
        icon = roomIconRes(icon),
        color = getColorResId(color),
        name = name,
        unreachableDevices = inRoom.count { !it.isReachable },
        devices = inRoom,
    )
}

/**
 * The move screen's Done: the room view model's move ([DeviceListLoader]) takes the devices whose ids the screen was
 * opened with into the chosen room through the room-devices call ([RoomItemsSource.observeRoomItems]), each status of
 * the move (loading, then success or failure) becoming the state's [MoveDevicesToRoomUiState.movementResult], which
 * [onStatusChanged] then reacts to. Nothing happens while no room is chosen (the button is disabled then).
 */
fun MoveDevicesRoomUpdater.onDone() {
    if (state.uiState.value.destinationRoom == null) return
    state.viewModelScope.launch { DeviceListLoader(state).load() }
}
