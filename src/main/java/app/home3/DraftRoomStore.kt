package app.home3

import app.rooms.model.Room
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The room being created or edited: RoomUploader puts the room here once the hub has taken it.
 * One instance for the app (DI case 93).
 */
class DraftRoomStore {
    val state = MutableStateFlow<Room?>(null)

    /** Replaces the draft room with transform's result, atomically. */
    fun update(transform: (Room?) -> Room?) = state.update(transform)
}
