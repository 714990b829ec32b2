package com.selravik.system2.legacy_core.messaging

/**
 * Makes the event socket for one hub address. Nothing connects until the connection is started.
 */
interface WebSocketConnectionFactory {
    fun create(address: String, port: Int): WebSocketConnection
}
