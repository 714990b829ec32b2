package app.http

import app.services.AppServices
import app.update.state.NetworkEndpoint
import java.net.Inet6Address
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Opens the hub's event sockets over [client] (the hub client with the pinned certificate).
 */
class HttpCallScope(
    private val client: OkHttpClient,
    val scopes: AppServices,
) {
    /**
     * Opens wss://address:port/v1 on a local hub, authorised with the hub's local [token].
     */
    fun create(token: String, hubAddress: NetworkEndpoint): ConnectionState {
        val ip = hubAddress.address
        val host = if (ip is Inet6Address) "[${ip.hostAddress}]" else ip.hostAddress
        val request = Request.Builder()
            .url("wss://$host:${hubAddress.port}/v1")
            .header("Authorization", "Bearer $token")
            .build()
        return ConnectionState(client, request)
    }
}
