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

    /** The move screen's back arrow: one step back in the flow (or out of it from its first screen). */
    fun onBack() = repository.finishIfIdle()

    /** The move screen's close button: leaves room management. */
    fun onClose() = repository.finishActivity()

    /** The "create room" item: a new room is created, and once created it becomes the destination. */
    fun createRoom() = repository.submitThen { room -> room?.let { selectRoom(it.id) } }
}
