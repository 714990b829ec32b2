package app.devices.ui

import app.devices5.DeviceRepository
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The device repository under the names the remote's load (RemoteDeviceLoader) reads it by.

/** The home's devices as the devices flow last published them (the remote config collects that flow). */
val DeviceRepository.devicesState: List<Device> get() = pendingDevices

/**
 * Links the remote [remoteId] to [deviceIds] on the hub (setRemoteDevices), reporting the remote itself: Loading,
 * then Success with the remote as the home knows it, or the hub's error.
 */
fun DeviceRepository.findDevicesFlow(remoteId: String, deviceIds: List<String>): Flow<ResourceStatus<Device>> =
    setRemoteDevices(remoteId, deviceIds).map { status ->
        val remote = devicesState.firstOrNull { it.id == remoteId }
        when (status) {
            is ResourceStatus.Success ->
                if (remote != null) ResourceStatus.Success(remote) else ResourceStatus.Error("Unable to find remote $remoteId")
            is ResourceStatus.Error -> ResourceStatus.Error(status.message, remote, status.errorCode)
            is ResourceStatus.Loading -> ResourceStatus.Loading(remote)
            is ResourceStatus.UnExecuted -> ResourceStatus.UnExecuted()
        }
    }
