package app.connection

import app.devices5.HubRepository
import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The hub connection as a flag for ObserveConnectionJob, which writes each value into
 * HubConnectionViewModel.isDisconnected: true while the websocket is not connected.
 */
val HubRepository.connectionState: Flow<Boolean>
    get() = connectionStatus.map { it != HubConnectionStatus.WEB_SOCKET_CONNECTED }.distinctUntilChanged()
