package app.rooms.state

import app.dialog.ManageRoomNavigator
import app.rooms.ui.RoomViewModel
import kotlinx.coroutines.flow.update

class MoveDevicesRoomUpdater(
    val repository: ManageRoomNavigator,
    val state: RoomViewModel
) {
    fun selectRoom(roomId: String) {
        // update reruns the copy if uiState changed concurrently; only destinationRoom is
        // replaced.
        state.uiState.update {
            it.copy(destinationRoom = roomId)
        }
    }
}
