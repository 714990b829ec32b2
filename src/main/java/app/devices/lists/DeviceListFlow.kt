package app.devices.lists

import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A device list flow put in order by [kind], again on each change. Kind 1 (the add-sensor-trigger screen's
 * options): by the name shown, ignoring case.
 */
class DeviceListFlow(private val source: Flow<List<Device>>, private val kind: Int) : Flow<List<Device>> {
    override suspend fun collect(collector: FlowCollector<List<Device>>) {
        source.collect { devices ->
            when (kind) {
                1 -> collector.emit(devices.sortedBy { it.displayName.lowercase() })
                else -> throw IllegalStateException("DeviceListFlow kind $kind has no order")
            }
        }
    }
}
