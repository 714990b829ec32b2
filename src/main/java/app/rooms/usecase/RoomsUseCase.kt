package app.rooms.usecase

import app.core.tasks.BaseFeatureTask
import app.home3.RoomUploader
import app.rooms.model.Room
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class RoomsUseCase constructor(
    private val roomsRepository: RoomUploader,
    private val mode: Int
) : BaseFeatureTask() {

    /** How the hub's rooms become the app's rooms (the uploader's mapper). */
    val roomMapper: app.talvonex.RoomMapper get() = roomsRepository.roomMapper

    /** The hub's rooms, loaded when collected; nothing is emitted when the hub can't be reached. */
    operator fun invoke(): Flow<List<Room>> = flow {
        runCatching { roomsRepository.loadRooms() }
            .onSuccess { emit(it) }
            .onFailure { Timber.w(it, "Could not load the hub's rooms") }
    }

    /** Each room kept as the draft (any mode but 0) from now on: a room made while the caller's screen is open. */
    val draftRooms: Flow<Room> get() = roomsRepository.draftRooms.state.drop(1).filterNotNull().filter { it.edited }

    // Mode 0 uploads the room, every other mode updates the stored rooms
    suspend operator fun invoke(room: Room) = execute {
        when (mode) {
            0 -> {
                roomsRepository.uploadRoom(room)
            }
            else -> {
                roomsRepository.draftRooms.update { rooms ->
                    rooms.updateRoom(room.apply {
                        edited = true
                    })
                }
            }
        }
    }
}

/** The draft store keeps one room: updating it with [room] puts [room] in its place. */
private fun Room?.updateRoom(room: Room): Room = room
