/*
 * Opens one hub event socket through OkHttp as soon as the object is built. The listener's
 * callbacks set both flags on open and clear them on close or failure. Each text frame is parsed
 * into a socket event and pushed into a shared flow that collectors read through events.
 */
package app.http

import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.source.hub.socket.HubSocketSocketListenerOnMessageTypeReference
import deserializers.JsonMappers
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber

/**
 * One hub event socket, opened on construction: [webSocket] sends and closes it, [isActive] and
 * [connected] are true while it is open, and [events] carries each socket event read from it.
 */
class ConnectionState(client: OkHttpClient, request: Request) {
    val isActive = AtomicBoolean(false)

    val connected = AtomicBoolean(false)

    /**
     * No replay: events that arrive while nobody collects are lost. A slow collector gets a buffer
     * of 64, after which tryEmit returns false and the event is dropped.
     */
    private val eventFlow = MutableSharedFlow<SocketEvent>(extraBufferCapacity = 64)

    val events: Flow<SocketEvent> = eventFlow

    val webSocket: WebSocket = client.newWebSocket(request, object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            isActive.set(true)
            connected.set(true)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // runCatching keeps a malformed frame from escaping the callback: it is logged and
            // skipped, and later frames are still read.
            runCatching { JsonMappers.extraMapper.readValue(text, HubSocketSocketListenerOnMessageTypeReference()) }
                .onSuccess { eventFlow.tryEmit(it) }
                .onFailure { Timber.e(it, "Unreadable socket event: $text") }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            isActive.set(false)
            connected.set(false)
        }

        // A failure clears both flags just as a normal close does.
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Timber.e(t, "Hub socket failed")
            isActive.set(false)
            connected.set(false)
        }
    })
}
