package app.devices5

import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.MutableStateFlow

// What the on/off rollback job (toggleDeviceJob) reads from the devices repository under names it doesn't declare.

/** The hub repository that keeps the connection. */
internal val DeviceRepository.connectionProvider: HubRepository get() = hubRepository

/** Whether the connection in use goes through the remote (cloud) endpoint: null while there is no connection. */
internal class RemoteConnectionState(private val hub: HubRepository) {
    val value: Boolean? get() = hub.activeConnection.value?.enabled
}

internal val HubRepository.remoteConnected: RemoteConnectionState get() = RemoteConnectionState(this)

/** The devices by id, as the repository keeps them. */
internal val DeviceRepository.devicesState: MutableStateFlow<MutableMap<String, Device>> get() = devicesStateFlow
