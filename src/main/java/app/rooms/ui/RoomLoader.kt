/*
 * Runs a room deletion for RoomDetailViewModel3. It sets movementResult to Loading, calls
 * deviceRepository.deleteRoom with the state's source and destination rooms, and then records
 * Success or Error. Each write is a compareAndSet retry loop that copies the latest state, so
 * changes to other fields made in between are kept.
 */
package app.rooms.ui

import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.CoroutineScope

class RoomLoader(private val viewModel: RoomDetailViewModel3) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        while (true) {
            val oldState = state.value
            if (state.compareAndSet(oldState, oldState.copy(movementResult = ResourceStatus.Loading(kotlin.Unit)))) {
                break
            }
        }

        // Source and destination are read after the Loading write, from the current state.
        val sourceRoom = state.value.sourceRoom
        val destinationRoom = state.value.destinationRoom
        // A null destination is passed to the repository as an empty string.
        val result = viewModel.deviceRepository.deleteRoom(sourceRoom, destinationRoom ?: "")

        result.fold(
            onSuccess = {
                while (true) {
                    val oldState = state.value
                    if (state.compareAndSet(oldState, oldState.copy(movementResult = ResourceStatus.Success(kotlin.Unit)))) {
                        break
                    }
                }
            },
            onFailure = {
                while (true) {
                    val oldState = state.value
                    if (state.compareAndSet(oldState, oldState.copy(movementResult = ResourceStatus.Error()))) {
                        break
                    }
                }
            }
        )
    }
}
