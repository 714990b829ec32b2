/*
 * Runs one hub session. reconnect builds the REST API, opens the socket, loads the home into the
 * cache and then starts the ping and event jobs. That order matters because each step reads the
 * api or socket property that the step before it set. executeWithTokenRetry runs API calls for
 * hubs with global access and refreshes the global token when it is near expiry or after an HTTP
 * error, then retries once. disconnect tears the session down in the reverse direction and clears
 * the active hub.
 */
package app.continuation

import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.Instant as Timestamp
import android.content.Context
import app.talvonex.HubMapper
import app.http.ConnectionState
import app.hub7.Jwt
import app.hub7.JwtData2
import app.hub7.JwtHeader2
import deserializers.JsonMappers
import java.util.Base64
import app.services.AppServices
import app.update.state.NetworkEndpoint
import com.selravik.system2.data.model.socket.event.PingEvent
import com.selravik.system2.data.source.api.hub.CompleteAPI
import com.selravik.system2.data.source.api.hub.HubApiFactory
import home.HomeRepository
import home.profile.HubConfigData
import home.profile.HubConfigGlobalAccessData
import java.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import com.selravik.system2.domain.model.hub.JalraViaStatus
import hub.discovery.VerifiedHub
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.AppLogger

class HubSessionManager(
    context: Context,
    private val hubApiFactory: HubApiFactory,
    val connectionState: HubConnectionState,
    val connector: HubApiClient,
    val homeCache: HomeRepository,
    val scopes: AppServices,
    private val hubMapper: HubMapper
) {
    /**
     * Set by createSocket and cleared by disconnect; setupPingAndEvents throws
     * IllegalStateException while it is null.
     */
    var socket: ConnectionState? = null
    /**
     * Set by createApi; fetchInitialHome and executeWithTokenRetry throw while it is null.
     */
    var api: CompleteAPI? = null

    /** The pending local authorization of an onboarding (code, verifier), kept so it can be cancelled. */
    var lock: Pair<String, String>? = null
    private val appPackageName = context.packageName
    /**
     * Both job references are kept so that disconnect can cancel them.
     */
    private var eventsJob: Job? = null
    private var pingJob: Job? = null

    init {
        // The home cache's readers (SaveSunTriggerJob) find this session through it.
        app.scenes.trigger.HomeHubSessions.register(this)
    }

    /**
     * Cancels both jobs, then clears the cache, closes the socket, drops the socket and api
     * references, and finally nulls activeHub, which clears only that field.
     */
    suspend fun disconnect() {
        pingJob?.cancel("Hub Connection closed")
        eventsJob?.cancel("Hub Connection closed")
        homeCache.clearCache()
        // 1000 is the normal closure status code
        socket?.webSocket?.close(1000, "Socket closed by application")
        socket = null
        api = null

        connectionState.activeHub = null
    }

    suspend fun fetchInitialHome() {
        val api = api ?: error("No api available")
        val home = api.home()
        AppLogger.i("Got initial home state, updating cache...")
        homeCache.cacheHome(home)
    }

    fun setupPingAndEvents(token: String) {
        val socket = socket ?: error("No Socket available to listen to")
        AppLogger.i("Setup ping for hub socket connection...")
        // Base64 and JSON errors thrown inside parseToken land here; parseToken itself returns
        // null when the token has fewer than two parts.
        val parsed = try {
            parseToken(token)
        } catch (e: Exception) {
            // Token could not be parsed
            null
        }
        // For the package "a.b" this gives "urn:a.b:" followed by the string form of parsed.
        val urn = "urn:$appPackageName:$parsed"
        val pingMessage = PingEvent.make(urn)
        // Both coroutines capture the local socket value, so a later reassignment of the property
        // does not reach them.
        pingJob = scopes.scope.launch { pingEventSender(socket, pingMessage) }

        AppLogger.i("Setup collecting events and update Home Cache...")
        eventsJob = scopes.scope.launch { socketEventCollector(socket, this@HubSessionManager) }
    }

    /**
     * Only the first two dot-separated segments are decoded, with the base64url decoder. For
     * "h.p.s", h becomes the header, p the payload, and s is ignored.
     */
    private fun parseToken(token: String): Jwt? {
        // A local Jwt token is formed by <header>.<payload>
        val parts = token.split(".")

        if (parts.size < 2) {
            // Impossible to parse the token
            return null
        }
        val (header, payload) = parts

        return Jwt(
            header = JsonMappers.genericMapper.readValue(Base64.getUrlDecoder().decode(header), JwtHeader2::class.java),
            data = JsonMappers.genericMapper.readValue(Base64.getUrlDecoder().decode(payload), JwtData2::class.java)
        )
    }

    suspend fun reconnect(hubConfig: HubConfigData) {
        AppLogger.i("Reconnecting to hub... ${hubConfig.hubID} ${hubConfig.name} ${hubConfig.address}")

        // Create Api
        createApi(hubConfig)
        AppLogger.i("Established API connection")

        AppLogger.i("Connecting to socket...")
        createSocket(hubConfig.localAccessToken, hubConfig.address)

        AppLogger.i("Fetching initial home state...")
        fetchInitialHome()
        AppLogger.i("Listen for socket events...")

        setupPingAndEvents(hubConfig.localAccessToken)
    }

    suspend fun createSocket(token: String, hubAddress: NetworkEndpoint) {
        // Only a local address gets a socket. socket is assigned only after create returns, so a
        // throwing create leaves the previous value in place.
        val actualSocket: ConnectionState =
            when (hubAddress.isLocal()) {
                true -> {
                    val htsocket = connector.hubSocketFactory.create(token, hubAddress)
                    htsocket
                }

                false -> {
                    TODO("No handling for Remote Socket")
                }
            }
        AppLogger.i("Socket Created")
        socket = actualSocket
    }

    suspend fun createApi(hubConfig: HubConfigData) {
        val hubApi =
            connector.hubApiFactory.makeApi(hubConfig.address)
        api = hubApi
        // Saving with true stamps lastConnected on every reconnect and, through activeHub,
        // rewrites the legacy preferences.
        connectionState.saveHub(hubConfig, true)
    }

    suspend fun <T> executeWithTokenRetry(call: suspend (CompleteAPI) -> T): T {
        val lastState = connectionState.activeHub
            ?: error("Impossible to make api call with no hub config")
        val api = api ?: error("No api available")

        // A local-only hub is called once, with no refresh and no retry.
        if (lastState.globalAccessData == null) {
            AppLogger.d("HubConfig has only Local Access")
            return call(api)
        }

        AppLogger.d("HubConfig has Global Access")
        val globalAccess = lastState.globalAccessData!!
        // The result is negative once the token has already expired.
        val expiresInTime: Duration =
            globalAccess.expires - Clock.systemUTC().instant().toKotlinInstant()
        AppLogger.d("Global token expires in $expiresInTime")

        val refreshThreshold = 10.minutes
        // If the token expires in 4 minutes, 4m < 10m and it is refreshed before the call. An
        // expired token, with a negative value, is refreshed as well.
        if (expiresInTime < refreshThreshold) {
            AppLogger.d("Global token expires in less than $refreshThreshold - refresh preemptively")
            getRefreshToken(api, lastState, globalAccess.refreshToken)
        }
        try {
            return call(api)
        } catch (e: Throwable) {
            AppLogger.e(e, "Handle this $e")
            // Errors that are not HTTP errors are rethrown without a retry.
            if (e !is HttpException) {
                throw e
            }
            AppLogger.e(e, "HttpException (${e.code()})")

            // activeHub is read again because the refresh above may have saved a new config with a
            // newer refresh token; if it is gone, the old state is used.
            val currentState = connectionState.activeHub ?: lastState
            getRefreshToken(
                api,
                currentState,
                currentState.globalAccessData?.refreshToken ?: globalAccess.refreshToken
            )
        }

        AppLogger.d("Re-do api call with new global token")
        // retry after refresh token, if fails another exception is thrown
        return call(api)
    }

    private suspend fun getRefreshToken(
        api: CompleteAPI,
        lastState: HubConfigData,
        refreshToken: String
    ) {
        refreshGlobalToken(api, lastState, refreshToken)
    }

    private suspend fun refreshGlobalToken(
        api: CompleteAPI,
        hubConfig: HubConfigData,
        oldRefreshToken: String
    ) {
        AppLogger.d("Refresh Global Token...")
        val tokenResponse = api.refreshGlobalToken(oldRefreshToken)
        val token = tokenResponse.token
        val refreshToken = tokenResponse.refreshToken
        // If expiresIn is 3600, the token expires one hour after now.
        val expireTime = Clock.systemUTC().instant().toKotlinInstant()
            .plus(tokenResponse.expiresIn.seconds)
        // Passing false keeps lastConnected unchanged. copy keeps all other fields, and saving
        // makes the updated config active.
        connectionState.saveHub(
            hubConfig.copy(
                globalAccessData = HubConfigGlobalAccessData(
                    token,
                    refreshToken,
                    expireTime
                )
            ),
            false
        )
        AppLogger.d("Refresh Global Token Complete")
    }

    /**
     * Cancels the authorization that an onboarding with [hub] (a VerifiedHub) left pending on the
     * hub, if any (cancelAuthorizeAction); then emits Locating: no confirmation is awaited any more.
     */
    fun cancelAuthorization(hub: Any?): Flow<JalraViaStatus> = flow {
        // The cast throws when hub is null or not a VerifiedHub. Because the flow is cold, the
        // cancellation runs again on every collection, and Locating is emitted only after it
        // returns.
        cancelAuthorizeAction(this@HubSessionManager, hub as VerifiedHub)
        emit(JalraViaStatus.Locating)
    }

    companion object {

        val shortDelay: Duration = 10.seconds
    }
}
