/*
 * Sends the given ping event as JSON over the web socket in an endless loop, waiting
 * HubSessionManager.shortDelay between attempts. While the socket is inactive it only logs an
 * error.
 */
package app.continuation

import com.selravik.system2.data.model.socket.event.PingEvent
import app.http.ConnectionState
import deserializers.JsonMappers
import kotlinx.coroutines.delay
import timber.log.Timber

internal suspend fun pingEventSender(state: ConnectionState, event: PingEvent) {
    val refreshInterval = HubSessionManager.shortDelay
    var pingCount = 1
    while (true) {
        pingCount++
        if (!state.isActive.get()) {
            Timber.e("Unable to send socket event, socket not active")
        } else {
            state.webSocket.send(JsonMappers.objectMapper.writeValueAsString(event))
        }
        // The wait also follows a skipped send, so an inactive socket is retried at the same
        // interval until the coroutine is cancelled.
        delay(refreshInterval)
    }
}
