package app.rooms.state

import app.dialog.ManageRoomNavigator
import app.rooms.ui.RoomDetailViewModel3
import kotlinx.coroutines.flow.update

class RoomSelectionUpdater(
    val repository: ManageRoomNavigator,
    val state: RoomDetailViewModel3
) {
    fun selectRoom(roomId: String) {
        // update reruns the copy if state changed concurrently, so keep the lambda side-effect
        // free.
        state.state.update {
            it.copy(destinationRoom = roomId)
        }
    }

    /** The room picker's close button: leaves room management. */
    fun onClose() = repository.finishActivity()

    /** The "create room" card: a new room is created, and once created it becomes the destination. */
    fun createRoom() = repository.submitThen { room -> room?.let { selectRoom(it.id) } }
}
