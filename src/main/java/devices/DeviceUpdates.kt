package devices

import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The home's devices as the devices repository publishes them (DeviceRepository.combinedState). */
typealias DeviceUpdates = Flow<List<Device>>

/**
 * One device out of the devices' updates, by kind. Kind 0 (TemperatureFlowCollector, the hub
 * location screen): the hub's own device, null while the hub is not among the devices. Any other
 * kind throws.
 */
fun DeviceUpdatesFlow(updates: DeviceUpdates, kind: Int): Flow<Device?> = when (kind) {
    0 -> updates.map { devices -> devices.firstOrNull { it.deviceType == DeviceTypeDTO.HUB } }
    else -> throw IllegalArgumentException("No device updates flow of kind $kind")
}
