package app.rooms.ui

import app.rooms.model.Room
import app.talvonex.RoomMapper
import app.talvonex.SharedMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The delete-room screen's rooms (RoomDetailViewModel3): for each list of the hub's rooms, the deleted room's name and
 * the other rooms its devices can move to; loading ends with the first list.
 */
class InitialStateLoader(private val viewModel: RoomDetailViewModel3) : suspend (CoroutineScope) -> Unit {
    private val mapper = RoomMapper(SharedMapper())

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.roomRepository.rooms.collect { rooms ->
            viewModel.state.update { state ->
                val source = rooms.firstOrNull { it.id == state.sourceRoom }
                val others: List<Room> = rooms.filter { it.id != state.sourceRoom }.map { mapper.toRoom(it) }
                state.copy(
                    isLoading = false,
                    sourceRoomName = source?.name ?: state.sourceRoomName,
                    availableRooms = others,
                    // A destination that is no longer a room is dropped.
                    destinationRoom = state.destinationRoom?.takeIf { id -> others.any { it.id == id } },
                )
            }
        }
    }
}
