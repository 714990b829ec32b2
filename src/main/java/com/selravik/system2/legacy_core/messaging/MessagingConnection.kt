/*
 * Contract for a hub messaging connection: start takes a session provider, an auth string, an
 * optional token-refresh authenticator, a remote flag and extra OkHttp interceptors, and returns
 * the session in a ResourceStatus. Events and status then arrive as flows. Ping returns a Boolean
 * and may throw JsonProcessingException.
 */
package com.selravik.system2.legacy_core.messaging

import app.hub.network.HubSession
import app.hub.network.TokenRefreshAuthenticator

import com.fasterxml.jackson.core.JsonProcessingException
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.legacy_core.model.ResourceStatus

import okhttp3.Interceptor

import kotlinx.coroutines.flow.Flow

interface MessagingConnection {
    suspend fun start(
            hubConnectionProvider: () -> HubSession?,
            auth: String,
            authenticator: TokenRefreshAuthenticator? = null,
            isRemote: Boolean = false,
            vararg customInterceptors: Interceptor
    ): ResourceStatus<HubSession?>

    val message: Flow<SocketEvent?>

    val status: Flow<MessagingStatus>

    @Throws(JsonProcessingException::class)
    fun ping(): Boolean

    fun stop()
}
