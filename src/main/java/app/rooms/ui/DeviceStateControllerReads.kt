package app.rooms.ui

import app.device.flow.DeviceStateController
import app.devices5.DeviceRepository
import com.selravik.system2.legacy_core.model.Device

/**
 * The devices with the given [ids] among those the repository last published (its pendingDevices,
 * as RepositoryAccessor.getDevices reads them), in the repository's order; roomDeviceLookup asks
 * for the one device it moves.
 */
fun DeviceStateController.getCachedDevicesByIds(ids: List<String>): List<Device> =
    (devicesRepository as DeviceRepository).pendingDevices.filter { it.id in ids }
