package app.hub.model

import com.selravik.system2.domain.model.app.ConnectionStatus

/**
 * The app's connection state: which networks the phone has, where its internet comes from and
 * whether the hub is reached locally. The network callback fills the first three, the hub poll the
 * last one.
 */
data class HubState(
    val isWifiConnected: Boolean = false,
    val isCellularConnected: Boolean = false,
    val internetSource: ConnectionStatus.InternetSource = ConnectionStatus.InternetSource.Unknown,
    val hubSource: ConnectionStatus.HubSource = ConnectionStatus.HubSource.None,
)
