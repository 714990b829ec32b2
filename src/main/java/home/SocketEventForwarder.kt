/*
 * Emits one socket event into the given shared flow, suspending as its emit does.
 */
package home

import com.selravik.system2.data.model.socket.SocketEvent
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun forwardEvent(
    events: MutableSharedFlow<SocketEvent>,
    event: SocketEvent
) {
    events.emit(event)
}
