package app.settings.ui

import app.device.flow.RoomItemsSource
import app.devices5.HubRepository
import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The hub repository behind the Control anywhere view model's source (controlAnywhereEnableCoroutine). */
internal val RoomItemsSource.source: HubRepository get() = homeRepository

/**
 * Whether the hub can be reached (its socket is connected): Control anywhere can't be enabled
 * while it is not, and the screen shows the enabling error.
 */
internal val HubRepository.statusFlow: Flow<Boolean>
    get() = connectionStatus.map { it == HubConnectionStatus.WEB_SOCKET_CONNECTED }
