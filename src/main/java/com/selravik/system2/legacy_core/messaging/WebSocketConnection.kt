/*
 * Opens one socket per instance and ties it to the caller's coroutine. start builds the HTTP
 * client, opens the socket and suspends until the first of open, close or failure. The listener
 * reports every socket callback on the replayed status flow and puts each parsed event on the
 * message flow. ping and stop act on the socket that start stored, so they only do something
 * between start and stop.
 */
package com.selravik.system2.legacy_core.messaging

import app.hub.network.HttpClientFactory
import app.hub.network.HubSession
import app.hub.network.TokenRefreshAuthenticator
import com.fasterxml.jackson.core.JsonProcessingException
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.event.PingEvent
import com.selravik.system2.data.source.hub.socket.HubSocketSocketListenerOnMessageTypeReference
import com.selravik.system2.legacy_core.model.ResourceStatus
import deserializers.JsonMappers
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber

/**
 * The hub's event socket over OkHttp. A local hub is reached at wss://address:port/v1 with its
 * certificate pinned; a remote endpoint arrives as a full URL. Socket events come out of [message],
 * the socket's life (onOpen, onMessage, onClosing, onClose, onError) out of [status].
 */
class WebSocketConnection(
    private val address: String,
    private val port: Int,
    private val httpClientFactory: HttpClientFactory,
    private val source: String,
) : MessagingConnection {

    /**
     * Set by start, read by ping, stop and the cancellation handler; null before start and after
     * stop.
     */
    private var webSocket: WebSocket? = null

    /**
     * With an unlimited buffer, tryEmit never fails while a collector lags. With no collector and
     * no replay, an event is not kept.
     */
    private val messages = MutableSharedFlow<SocketEvent?>(extraBufferCapacity = Channel.UNLIMITED)

    /**
     * Replay 1 gives a late collector the latest status, such as onOpen. Once 16 more statuses are
     * buffered behind a slow collector, tryEmit returns false and that status is not emitted.
     */
    private val statuses = MutableSharedFlow<MessagingStatus>(replay = 1, extraBufferCapacity = 16)

    override val message: Flow<SocketEvent?> = messages

    override val status: Flow<MessagingStatus> = statuses

    /**
     * Suspends until the socket opens (Success with the session) or fails first (Error).
     */
    override suspend fun start(
        hubConnectionProvider: () -> HubSession?,
        auth: String,
        authenticator: TokenRefreshAuthenticator?,
        isRemote: Boolean,
        vararg customInterceptors: Interceptor
    ): ResourceStatus<HubSession?> = suspendCancellableCoroutine { continuation ->
        val client = httpClientFactory.createHttpClient(
            { auth },
            authenticator,
            *customInterceptors,
            useCertificatePinning = !isRemote,
        )
        val url = if (address.contains("://")) address else "wss://$address:$port/v1"
        val request = Request.Builder()
            .url(url)
            .header("Authorization", "Bearer $auth")
            .build()
        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                statuses.tryEmit(MessagingStatus("onOpen"))
                // Only the first of open, close or failure resumes the call. The isActive checks
                // keep later callbacks from resuming it twice; those callbacks still post their
                // status.
                if (continuation.isActive) continuation.resume(ResourceStatus.Success(hubConnectionProvider()))
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                statuses.tryEmit(MessagingStatus("onMessage"))
                // A text that does not parse is logged and not emitted, and the socket stays open.
                runCatching {
                    JsonMappers.extraMapper.readValue(text, HubSocketSocketListenerOnMessageTypeReference())
                }.onSuccess { messages.tryEmit(it) }
                    .onFailure { Timber.e(it, "Unreadable socket event: $text") }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                statuses.tryEmit(MessagingStatus("onClosing", code))
                // Answering the peer's close with the same code completes the closing handshake,
                // after which onClosed follows.
                webSocket.close(code, reason)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                statuses.tryEmit(MessagingStatus("onClose", code))
                if (continuation.isActive) continuation.resume(ResourceStatus.Error("Socket closed: $reason"))
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                statuses.tryEmit(MessagingStatus("onError", t))
                if (continuation.isActive) continuation.resume(ResourceStatus.Error(t.message ?: "Socket failure"))
            }
        })
        // Cancelling the waiting caller drops the socket at once, with no close handshake.
        continuation.invokeOnCancellation { webSocket?.cancel() }
    }

    /**
     * False when the socket is not started or no longer open.
     */
    @Throws(JsonProcessingException::class)
    override fun ping(): Boolean {
        val socket = webSocket ?: return false
        // OkHttp's send returns false when the socket is closing, closed or its outgoing queue is
        // full. The ping carries this connection's source.
        return socket.send(JsonMappers.extraMapper.writeValueAsString(PingEvent.make(source)))
    }

    override fun stop() {
        // 1000 is the normal-closure code. Clearing the field makes later pings return false.
        webSocket?.close(1000, null)
        webSocket = null
    }
}
