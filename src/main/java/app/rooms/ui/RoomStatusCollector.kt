/*
 * Collects ResourceStatus values from room create or update flows and copies each, together with
 * the room, into the create-room view model's UI state, then publishes it through mutableUiState.
 * Index 0, used by saveRoomCoroutine, also logs flow completion and sends a created-room analytics
 * event on success. Any other index, such as 1 from createRoomCoroutine, only updates state.
 */
package app.rooms.ui

import app.analytics.events.CreateRoomCreatedEvent
import app.ui.scenes.registerHandler
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.domain.analytics.CreateRoom
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

internal class RoomStatusCollector(
    private val viewModel: CreateRoomViewModel,
    private val room: RoomDTO,
    private val index: Int,
) : FlowCollector<Any?> {
    // Index 0 additionally reports flow completion and the analytics event on success
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                // Any emitted value that is not a ResourceStatus throws ClassCastException here.
                val status = value as ResourceStatus<*>
                // currentUiState is replaced first and then assigned, so both fields hold the same
                // snapshot.
                viewModel.currentUiState = viewModel.currentUiState.copy(selectedRoom = room, requestState = status)
                viewModel.mutableUiState.value = viewModel.currentUiState

                if (status.isSuccess) {
                    viewModel.logFlowState(CreateRoom.CreateRoomFlowEvent.State.Complete)
                    // color and icon are asserted non-null, so a successful room missing either
                    // throws NullPointerException.
                    registerHandler(viewModel.analytics, CreateRoomCreatedEvent(room.id, room.color!!, room.icon!!))
                }
            }
            else -> {
                val status = value as ResourceStatus<*>
                viewModel.currentUiState = viewModel.currentUiState.copy(selectedRoom = room, requestState = status)
                viewModel.mutableUiState.value = viewModel.currentUiState
            }
        }
    }
}
