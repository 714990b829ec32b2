package app.scenes4

import app.devices5.HubRepository
import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * True while the hub connection is still coming up (app start, locating the hub, opening the
 * socket); DeviceSelectionCollector shows the device list as loading meanwhile.
 */
internal val HubRepository.loading: Flow<Boolean?>
    get() = connectionStatus.map {
        it == HubConnectionStatus.APP_STARTING ||
            it == HubConnectionStatus.LOCATING_HUB ||
            it == HubConnectionStatus.WEB_SOCKET_CONNECTING
    }.distinctUntilChanged()
