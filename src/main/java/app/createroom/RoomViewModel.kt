package app.createroom

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * A room-flow screen's view model: the state its screen draws, changed through reducers, and the
 * room-flow events (a finished room, a closed flow) it sends to the host, in the order sent.
 */
interface RoomViewModel {
    fun getState(): StateFlow<CreateRoomState>

    val events: Channel<RoomFlowEvent>

    fun currentState(): CreateRoomState = getState().value

    /** Applies [reducer] to the current state, retrying when the state changed meanwhile. */
    fun updateState(reducer: CreateRoomState.() -> CreateRoomState) {
        (getState() as MutableStateFlow<CreateRoomState>).update(reducer)
    }

    suspend fun emitEvent(event: RoomFlowEvent) {
        events.send(event)
    }
}
