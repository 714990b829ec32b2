/*
 * Groups one hub's configuration, its two API clients, preferences and WebSocket connection, and
 * reads the hub's stored token from preferences by the config uuid. statusFlow wraps one
 * authorized status call in a cold flow and caches the last good result in lastStatus.
 */
package app.hub.network

import com.selravik.system2.data.model.dto.hub.StatusDTO
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.messaging.WebSocketConnection
import com.selravik.system2.legacy_core.network.api.HubApi
import com.selravik.system2.legacy_core.network.model.HubConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class HubSession(
    val config: HubConfig,
    @JvmField
    val hubApi: HubApi,
    val remoteTokenApi: HubApi,
    val preferences: CorePreferences,
    @JvmField
    val webSocketConnection: WebSocketConnection,
    @JvmField
    val enabled: Boolean
) {

    /**
     * Set only by a successful statusFlow call; a failed call keeps the previous value.
     */
    var lastStatus: StatusDTO? = null

    /** The hub's configuration ([config]) under the name the token, error and status handlers read it by. */
    val hubConfig: HubConfig get() = config

    /**
     * The token stored for this hub's uuid, or null.
     */
    val token: String?
        get() = preferences.getTokenForHub(config.uuid)

    /**
     * Reads preferences on every call, so a token saved by a refresh shows up at once; null when
     * no token is stored.
     */
    fun authorizationHeader(): String? {
        return preferences.getTokenForHub(config.uuid)?.let { "Bearer $it" }
    }

    fun statusFlow(): Flow<StatusDTO?> = flow {
        runCatching { hubApi.status(authorizationHeader()) }
            .onSuccess { status ->
                lastStatus = status; emit(status)
            }
            .onFailure { error ->
                Timber.w(
                    error,
                    "Couldn't refresh status: ${config.name} (${config.address})"
                ); emit(null)
            }
    }.flowOn(Dispatchers.IO)

}
