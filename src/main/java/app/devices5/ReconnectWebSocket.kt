/*
 * Passes the active connection's web socket to the repository's keepAlive; with no connection or
 * no socket it does nothing.
 */
package app.devices5

import kotlinx.coroutines.CoroutineScope

class ReconnectWebSocket(private val manager: HubRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val nextWebSocket = manager.getActiveConnection()?.webSocketConnection
        if (nextWebSocket != null) {
            manager.keepAlive(nextWebSocket)
        }
    }
}
