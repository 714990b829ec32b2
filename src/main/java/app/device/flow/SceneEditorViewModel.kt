package app.device.flow

import app.devices5.HubRepository
import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus

/**
 * The dashboard list's hub settings (DeviceListBuilder's `settings`): speaker rows are disabled
 * while the hub is not connected (DeviceIconResolver.isAllowedType reads homeRepository.onlineState.value).
 */
class SceneEditorViewModel(hub: HubRepository) {
    val homeRepository = HubSettings(hub)
}

/** The hub as the dashboard list reads it. */
class HubSettings(hub: HubRepository) {
    val onlineState = HubOfflineState(hub)
}

/** The hub's connection: [value] is true while its websocket is not connected. */
class HubOfflineState(private val hub: HubRepository) {
    val value: Boolean?
        get() = hub.connectionStatus.value != HubConnectionStatus.WEB_SOCKET_CONNECTED
}
