package app.rooms.ui

import app.devices5.DeleteRoomCoroutine
import app.devices5.RoomOrderManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.collectLatest

suspend fun roomDetailCoroutine(viewModel: RoomDetailViewModel, roomId: String) {
    // The cast throws ClassCastException unless the repository payload is a RoomOrderManager.
    val roomFlow = flow { DeleteRoomCoroutine(viewModel.roomRepository.payload as RoomOrderManager, roomId)(this) }

    roomFlow.collectLatest(ResourceStatusForwarder(viewModel, null) as suspend (Any?) -> Unit)
}

/**
 * [roomDetailCoroutine] as a launch block, for the callers that start the room deletion in a view
 * model's scope; the scope itself is not used.
 */
class RoomDetailCoroutine(
    private val viewModel: RoomDetailViewModel,
    private val roomId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = roomDetailCoroutine(viewModel, roomId)
}
