/*
 * Builds a connection for each address and port, all sharing one HTTP client factory and carrying
 * the package name as their ping source.
 */
package com.selravik.system2.legacy_core.messaging

import app.hub.network.HttpClientFactory

/**
 * packageName is the source the app's pings carry.
 */
class WebSocketConnectionFactoryImpl(
    private val httpClientFactory: HttpClientFactory,
    private val packageName: String
) : WebSocketConnectionFactory {

    /**
     * Each call returns a new, unstarted connection; nothing is cached.
     */
    override fun create(address: String, port: Int): WebSocketConnection =
        WebSocketConnection(address, port, httpClientFactory, packageName)
}
