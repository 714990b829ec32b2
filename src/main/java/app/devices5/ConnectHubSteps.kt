package app.devices5

import android.net.ConnectivityManager
import app.hub.network.HubSession
import com.selravik.system2.legacy_core.model.ConnectStatus
import com.selravik.system2.legacy_core.network.model.HubConfig
import kotlinx.coroutines.CoroutineScope

// The steps of the hub repository's start (connectHubJob), under the names it calls them by.

/** Listens for network changes (and applies the network active now) through the repository's callbacks. */
internal fun registerNetworkCallback(repository: HubRepository, manager: ConnectivityManager) =
    repository.registerNetworkCallbacks(manager)

/**
 * Connects to [hub], the hub connected most recently: it becomes the configured hub (hubConfigState, which the
 * reconnects of whenConnected read) and its connection starts.
 */
internal suspend fun connectHub(repository: HubRepository, hub: HubConfig): ConnectStatus<HubSession?> {
    repository.hubConfigState.value = hub
    return repository.startConnection(hub)
}

/** Follows the stored hub cache into the repository (SocketEventSuspend, HomeEventCollector kind 0). */
internal suspend fun CoroutineScope.socketEventSuspend(repository: HubRepository) = SocketEventSuspend(repository).run(this)

/** Hands each connection status to ConnectionStatusCollector (whether the hub is reached remotely). */
@Suppress("UNCHECKED_CAST")
internal suspend fun statusFlowCollector(repository: HubRepository) {
    repository.connectionStatus.collect { status ->
        (ConnectionStatusCollector(repository, null) as suspend (Any?) -> Any?).invoke(status)
    }
}

/** Hands the (connection status, app in foreground) pair to ForegroundStatusCollector (disconnect in the background, reconnect in the foreground). */
@Suppress("UNCHECKED_CAST")
internal suspend fun foregroundStatusCollector(repository: HubRepository, state: Any?) {
    (ForegroundStatusCollector(repository, null) as suspend (Any?) -> Any?).invoke(state)
}
