/*
 * Keeps one live connection to a hub. It picks an address (the configured local one, then a
 * freshly located hub, then the remote endpoint), opens a WebSocket session with a repeating ping,
 * and loads the home state over the HTTP API. Wi-Fi capability changes trigger a disconnect and
 * reconnect. The connection path runs through several methods: startConnection builds
 * ConnectionItems with createConnection, and openConnection starts keepAlive and the socket, then
 * publishes hubApi, activeConnection and connectionStatus before calling refreshHomeState.
 * whenConnected reconnects from the hubConfigState that startConnection stored, and construction
 * launches connectHubJob in scope right away.
 */
package app.devices5

import timber.log.Timber
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.flow4.HubCacheDataStoreManager
import com.selravik.system2.data.model.dto.home.LegacyHomeDTO
import com.selravik.system2.data.model.dto.integration.EndpointDTO
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.device.HomeRepository.ConnectError
import com.selravik.system2.legacy_core.device.HomeRepository.HubApiError
import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus
import com.selravik.system2.legacy_core.integration.IntegrationDataSource
import com.selravik.system2.legacy_core.messaging.MessagingConnection
import com.selravik.system2.legacy_core.messaging.WebSocketConnectionFactory
import com.selravik.system2.legacy_core.model.ConnectStatus
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactory
import com.selravik.system2.legacy_core.network.api.HubApi
import com.selravik.system2.legacy_core.network.model.ErrorResponse
import com.selravik.system2.legacy_core.network.model.HubConfig
import energy.EnergyPreferences
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.hub9.HubListener
import android.app.Application
import com.selravik.system2.data.model.socket.SocketEvent
import retrofit2.Response
import app.hub.network.HubSession
import app.hub.network.TokenRefreshAuthenticator

/**
 * Every collaborator is passed in; building an instance already starts work, because the init
 * block launches into scope.
 */
class HubRepository(
    val context: Context,
    val connectivityManager: ConnectivityManager,
    val corePreferences: CorePreferences,
    val energyPreferences: EnergyPreferences,
    val hubApiFactory: CoreHubApiFactory,
    val webSocketFactory: WebSocketConnectionFactory,
    val hubLocatorService: HubListener,
    val hubStore: Application,
    val hubCacheStore: HubCacheDataStoreManager,
    val integrationDataSource: IntegrationDataSource,
) {
    /**
     * Set from the Api-Version header on each successful refreshHomeState, so it stays null until
     * the first one and becomes null again if the header is absent.
     */
    @JvmField
    var apiVersion: String? = null
    /**
     * Assigned only after a socket start succeeds in openConnection; while it is null,
     * refreshHomeState gets no response and reports FAILED_TO_FETCH_HOME.
     */
    var hubApi: HubApi? = null
    @JvmField
    var pingJob: Job? = null
    @JvmField
    var connectJob: Job? = null
    @JvmField
    var pendingJob: Job? = null

    @JvmField
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    @JvmField
    var lastRefreshMillis: Long = -1L
    val uuidProvider: () -> String? = { getActiveConnection()?.token }
    /**
     * The authenticator reads the current session lazily and calls whenConnected(null) through its
     * callback. The same instance goes to the main API client and to each socket start.
     */
    val connectionFactory = TokenRefreshAuthenticator({ getActiveConnection() }, corePreferences, { whenConnected(null) })
    /**
     * The pattern has no zone field, so parsed times are read in the JVM default timezone.
     */
    val timestampFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT)
    @JvmField
    val connectionStatus = MutableStateFlow(HubConnectionStatus.APP_STARTING)
    val apiError = MutableStateFlow(HubApiError.NO_ERROR)

    /** [apiError] as a field, as the connection banner's handler (app/connection/HubStatusHandler.java) resets it. */
    @JvmField
    val hubApiError: MutableStateFlow<HubApiError> = apiError
    /**
     * Only capability changes are forwarded; every other NetworkCallback event keeps the library's
     * empty default.
     */
    val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            this@HubRepository.onCapabilitiesChanged(networkCapabilities)
        }
    }
    /**
     * Lazy, so the receiver is only created when registerNetworkCallbacks registers it.
     */
    val wifiStateReceiver: Lazy<WifiStateReceiver> = lazy { WifiStateReceiver(this) }
    /**
     * Set when leaving Wi-Fi causes a disconnect, so later non-Wi-Fi capability updates do nothing
     * until validated Wi-Fi clears it.
     */
    val disconnectPending = AtomicBoolean(false)
    /**
     * Starts true, so the first validated Wi-Fi callback does not cause a needless disconnect.
     */
    val wifiConnectedState = MutableStateFlow(true)
    val wifiAvailable = MutableStateFlow(false)
    @JvmField
    val hubConfigState = MutableStateFlow<HubConfig?>(null)
    /** The stored hub cache (name, region, user, remote access) as SocketEventSuspend collects it (HomeEventCollector kind 0). */
    @JvmField val hubCacheState = MutableStateFlow<app.flow4.PersistedHubCache?>(null)
    @JvmField
    val remoteEndpointState = MutableStateFlow<EndpointDTO?>(null)
    /**
     * Eagerly started in scope, so the value tracks hubConfigState from construction on: it is
     * true exactly while a config is set.
     */
    val hubState: StateFlow<Boolean> = hubConfigState.map { it != null }.stateIn(scope, SharingStarted.Eagerly, false)
    @JvmField
    val activeConnection = MutableStateFlow<HubSession?>(null)
    val activeConnectionRef: StateFlow<HubSession?> = activeConnection
    val legacyHomeState = MutableStateFlow<LegacyHomeDTO?>(null)
    val errorState = MutableStateFlow<HubApiError?>(null)

    /** The hub socket's latest event, kept once the first home refresh ran (HomeEventCollector). */
    val socketEventState = MutableStateFlow<SocketEvent?>(null)

    /** Whether the phone's timezone is being sent to the hub now (a home load sends it once, not again while it runs). */
    val timezoneUpdateInProgress = MutableStateFlow(false)

    init {
        scope.launch { connectHubJob(this@HubRepository) }
    }

    // Tries the configured local address first, then a freshly located hub, then the remote endpoint.
    suspend fun startConnection(hubConfig: HubConfig): ConnectStatus<HubSession?> {
        // A second call made while one is connecting returns at once and leaves all state
        // untouched.
        if (connectionStatus.value == HubConnectionStatus.WEB_SOCKET_CONNECTING) {
            return ConnectStatus.Error("Already connecting")
        }
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // With no active network, the capabilities are null, so the local and located attempts are
        // skipped and only the remote path is tried.
        val isConnectedToWifi = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        var result: ConnectStatus<HubSession?> = ConnectStatus.Error()
        // The hub tried becomes the configured hub, which the reconnects of whenConnected read.
        hubConfigState.value = hubConfig
        connectionStatus.update { HubConnectionStatus.WEB_SOCKET_CONNECTING }
        // A local attempt uses one address for the API, the socket and the token endpoint, on the
        // configured port.
        var items = createConnection(hubConfig, hubConfig.address, hubConfig.address, hubConfig.address, hubConfig.port, false)
        activeConnection.value = items.hubConn
        if (isConnectedToWifi) {
            result = openConnection(items)
            if (result is ConnectStatus.Success) {
                return result
            }
            // Reached only when the configured address failed on Wi-Fi; the located config is
            // tried as a second local attempt.
            val located = hubLocatorService.locateHub(hubConfig)
            val locatedConfig = located.data
            if (located.isSuccess && locatedConfig != null) {
                items = createConnection(locatedConfig, locatedConfig.address, locatedConfig.address, locatedConfig.address, locatedConfig.port, false)
                result = openConnection(items)
                if (result is ConnectStatus.Success) {
                    return result
                }
            }
        }
        // Remote access is tried only if the stored cache has control-anywhere enabled and an
        // endpoint is returned.
        val cache = hubCacheStore.observeHubcache(scope).firstOrNull()
        if (cache != null && cache.controlAnywhereEnabled) {
            val endpoint = integrationDataSource.getRemoteEndpoint()
            if (endpoint != null) {
                items = createConnection(
                    hubConfig,
                    endpoint.remoteApiEndpoint,
                    endpoint.remoteWsEndpoint,
                    endpoint.remoteTokenEndpoint ?: hubConfig.address,
                    443,
                    true,
                )
                result = openConnection(items)
                if (result is ConnectStatus.Success) {
                    return result
                }
            }
        }
        // Every attempt failed.
        connectionStatus.value = HubConnectionStatus.WEB_SOCKET_DISCONNECTED
        runCatching {
            val session = items.hubConn
            session.hubApi.getUsers(session.authorizationHeader() ?: "")
        }
        // The result is the error from the last openConnection that ran, or the plain
        // ConnectStatus.Error() when none ran (off Wi-Fi with no remote access).
        return result
    }

    internal fun registerNetworkCallbacks(manager: ConnectivityManager) {
        // The request asks for internet over Wi-Fi or cellular; networkCallback then reports
        // changes.
        manager.requestNetwork(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build(),
            networkCallback,
        )
        // The current network is evaluated once here, so the state is right before any callback
        // arrives.
        val activeNetwork = manager.activeNetwork
        if (activeNetwork != null) {
            val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
            if (networkCapabilities != null) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    wifiAvailable.value = true
                }
                onCapabilitiesChanged(networkCapabilities)
            }
        }
        // This call creates the lazy receiver and registers it for Wi-Fi on/off broadcasts.
        context.registerReceiver(wifiStateReceiver.value, IntentFilter("android.net.wifi.WIFI_STATE_CHANGED"))
    }

    suspend fun openConnection(items: ConnectionItems): ConnectStatus<HubSession?> {
        val token = items.hubConn.token ?: ""
        // The ping loop starts before the socket does. Early failed pings do not mark the hub
        // disconnected, because connectionStatus is still CONNECTING during startConnection.
        connectJob?.cancel()
        connectJob = scope.launch { keepAlive(items.ws) }
        // The socket receives the session lazily, the token (empty when the session has none), the
        // authenticator and the remote flag.
        val status = items.ws.start(
            { items.hubConn },
            token,
            connectionFactory,
            items.isRemote,
        )
        if (!status.isSuccess) {
            return ConnectStatus.Error(status.message, null, ConnectError.GENERAL)
        }
        hubApi = items.hubApi
        activeConnection.value = items.hubConn
        corePreferences.setConnectionTime(items.hubConfig)
        connectionStatus.value = HubConnectionStatus.WEB_SOCKET_CONNECTED
        // Waits for the session's first status emission before loading the home.
        activeConnection.value?.statusFlow()?.first()
        refreshHomeState()
        // Success is returned whatever refreshHomeState reports.
        return ConnectStatus.Success(activeConnection.value)
    }

    @Synchronized
    fun disconnect(onDisconnect: () -> Unit) {
        Timber.d("Disconnecting...")
        CoroutineScope(Dispatchers.IO).launch {
            connectJob?.cancel()
            pingJob?.cancel()
            connectionStatus.value = HubConnectionStatus.WEB_SOCKET_DISCONNECTED
            onDisconnect()
        }
    }

    /**
     * Clears the stored token, cache and state first, then stops the socket and drops the session,
     * and finally runs disconnect, which calls onDisconnect.
     */
    fun forgetHub(hubConfig: HubConfig, onDisconnect: () -> Unit) {
        val uuid = hubConfig.uuid
        val tokenForHub = corePreferences.getTokenForHub(uuid)
        Timber.d("Forgetting hub UUID: " + hubConfig.uuid)
        corePreferences.removeToken(tokenForHub)
        hubCacheStore.clear()
        legacyHomeState.value = null
        hubConfigState.value = null
        // The forgotten hub's socket is closed before its session is dropped (as DisconnectTask's teardown).
        activeConnection.value?.webSocketConnection?.stop()
        activeConnection.value = null
        disconnect { onDisconnect() }
    }

    fun getActiveConnection(): HubSession? {
        return activeConnection.value
    }

    /**
     * Builds two clients: the main API with the authenticator and error handler, and a token API
     * with neither. It also makes the new session active before any socket is opened.
     */
    fun createConnection(
        hubConfig: HubConfig,
        apiAddress: String,
        wsAddress: String,
        tokenAddress: String,
        port: Int,
        isRemote: Boolean,
    ): ConnectionItems {
        val api = hubApiFactory.create({ getActiveConnection() }, connectionFactory, ::handleHubApiError, apiAddress, port, isRemote)
        val tokenApi = hubApiFactory.create({ getActiveConnection() }, null, null, tokenAddress, port, isRemote)
        val connection = webSocketFactory.create(wsAddress, port)
        val session = HubSession(hubConfig, api, tokenApi, corePreferences, connection, isRemote)
        activeConnection.value = session
        return ConnectionItems(hubConfig, api, tokenApi, connection, session, isRemote)
    }

    /**
     * A new HubApiErrorHandler is built for each error; a missing error type is passed as an empty
     * string.
     */
    private fun handleHubApiError(code: Int, message: String, apiError: ErrorResponse?) {
        Timber.d("Hub API error $code: $message ($apiError)")
        HubApiErrorHandler(this)(code, apiError?.type.orEmpty(), message)
    }

    suspend fun refreshHomeState(): HubApiError {
        // A thrown exception and a missing hubApi both end as FAILED_TO_FETCH_HOME, as does a
        // failed response or an empty body below.
        val response: Response<LegacyHomeDTO>? = try {
            hubApi?.home(getActiveConnection()?.authorizationHeader() ?: "")
        } catch (e: Throwable) {
            return HubApiError.FAILED_TO_FETCH_HOME
        }
        if (response == null) {
            return HubApiError.FAILED_TO_FETCH_HOME
        }
        val dto = response.body()
        if (response.isSuccessful && dto != null) {
            apiVersion = response.headers()["Api-Version"]
            // The backend region is stored only when present and not blank.
            dto.hub.attributes.backendRegion?.takeUnless { it.isBlank() }?.let {
                energyPreferences.setBackendRegion(it)
            }
            Timber.d("Refresh full state")
            legacyHomeState.value = dto
            apiError.update { HubApiError.NO_ERROR }
            val now = Instant.now().toEpochMilli()
            if (now > lastRefreshMillis) {
                lastRefreshMillis = now
            }
            return HubApiError.NO_ERROR
        }
        return HubApiError.FAILED_TO_FETCH_HOME
    }

    /**
     * When already connected, the callback runs at once on the caller's thread. Otherwise
     * startConnection runs from the stored config, and the callback gets its status.
     */
    fun whenConnected(callback: ((ConnectStatus<HubSession?>) -> Unit)?) {
        pendingJob?.cancel()
        if (connectionStatus.value == HubConnectionStatus.WEB_SOCKET_CONNECTED) {
            callback?.invoke(ConnectStatus.Success(activeConnection.value))
            return
        }
        scope.launch {
            // With no configured hub, nothing is attempted and the callback is never invoked.
            val config = hubConfigState.value ?: return@launch
            val status = startConnection(config)
            callback?.invoke(status)
        }
    }

    /**
     * Pings once and then calls itself after 10 s. Cancellation of connectJob during the delay, or
     * of pingJob at the check, throws inside runCatching, so the loop ends with a log line.
     */
    suspend fun keepAlive(messagingConnection: MessagingConnection) {
        runCatching {
            pingJob?.ensureActive()
            if (messagingConnection.ping()) {
                Instant.now().toEpochMilli()
            } else {
                Timber.d("Ping wasn't sent since WebSocket connection is not started or open.")
                // A failed ping marks the hub disconnected unless a connection attempt is in
                // progress.
                if (connectionStatus.value != HubConnectionStatus.WEB_SOCKET_CONNECTING) {
                    connectionStatus.update { HubConnectionStatus.WEB_SOCKET_DISCONNECTED }
                }
            }
            delay(10000L)
            keepAlive(messagingConnection)
        }.onFailure {
            Timber.d("Ping job cancelled")
        }
    }

    /**
     * Cases: validated Wi-Fi after a non-Wi-Fi phase sets the state true and reconnects. The first
     * validated non-Wi-Fi update sets it false and reconnects, and repeats are ignored until Wi-Fi
     * returns. An unvalidated network changes nothing.
     */
    fun onCapabilitiesChanged(networkCapabilities: NetworkCapabilities) {
        val hasValidatedInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        val hasTransport = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        if (hasTransport && hasValidatedInternet) {
            disconnectPending.set(false)
            if (!wifiConnectedState.value) {
                wifiConnectedState.value = true
                Timber.i("REASON: onWifiConnected. Disconnecting...")
                disconnect { whenConnected(null) }
            }
        } else if (hasValidatedInternet && !disconnectPending.getAndSet(true)) {
            wifiConnectedState.value = false
            Timber.i("REASON: updateCapabilities. Not connected to Wifi. Disconnecting...")
            disconnect { whenConnected(null) }
        }
    }

    /**
     * The stored time only moves forward: a parsed time earlier than lastRefreshMillis is ignored.
     */
    fun updateLastRefreshTime(time: String) {
        val date = timestampFormat.parse(time)
        val millis = date?.time ?: 0L
        if (millis > lastRefreshMillis) {
            lastRefreshMillis = millis
        }
    }
}
