package app.dashboard2

import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateStateDTO
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The devices of [source] whose firmware update waits for the user, as DeviceStateCollector maps the home's devices
 * (app.device.flow.MappedFlow, kind 0): a downloaded update ready to install (READY_TO_UPDATE), or a remote whose
 * update stopped on its battery (Device.isTorviLioBatteryNeeded, the remote update notices).
 */
class PendingUpdatesFlow(private val source: Flow<List<Device>>, private val kind: Int) : Flow<List<Device>> {
    override suspend fun collect(collector: FlowCollector<List<Device>>) = when (kind) {
        0 -> source.map { devices ->
            devices.filter { it.attributes.otaState == OtaUpdateStateDTO.READY_TO_UPDATE || it.isTorviLioBatteryNeeded() }
        }.collect(collector)
        else -> throw IllegalArgumentException("No device update list of kind $kind")
    }
}
