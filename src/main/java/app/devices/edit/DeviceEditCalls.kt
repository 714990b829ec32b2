package app.devices.edit

import app.device.flow.DeviceSettingsUseCase
import app.device.flow.DeviceStateController
import app.devices5.DeviceRepository
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.last

// The calls DeviceEditViewModel saves a name and icon through.

/**
 * Saves [device]'s new name and icon on the hub (DeviceRepository.updateDeviceIcon; a null icon is
 * left as it is) and returns how it went.
 */
suspend fun DeviceStateController.updateDevice(device: Device, iconName: String?, name: String): ResourceStatus<Unit> =
    (devicesRepository as DeviceRepository).updateDeviceIcon(device.id, iconName, name, null).last()

/**
 * Saves a device set's new name and icon and keeps its [devices], their room and [remoteLinks]
 * (createDeviceSetFlow), returning the final status.
 */
suspend fun DeviceSettingsUseCase.updateDeviceSet(
    deviceSet: DeviceSetDTO,
    devices: List<Device>,
    remoteLinks: List<String>,
): ResourceStatus<Unit> =
    createDeviceSetFlow(deviceSet, devices, devices.firstOrNull()?.room?.id, remoteLinks).last()

/** The home's devices as they change (DeviceRepository.combinedState), as RemoteLinkEditViewModel follows them. */
val app.device.flow.RepositoryHolder.devicesState: kotlinx.coroutines.flow.Flow<List<Device>>
    get() = (repository as DeviceRepository).combinedState

/** The feature-flag holder RemoteLinkEditViewModel takes, named without its package (app.core2's). */
typealias TaggedHolder = app.core2.TaggedHolder

/** The home's devices as they change (DeviceRepository.combinedState), as DeviceFlowCollector reads them. */
val app.devices5.DevicesRepository.combinedState: kotlinx.coroutines.flow.Flow<List<Device>>
    get() = (this as DeviceRepository).combinedState
