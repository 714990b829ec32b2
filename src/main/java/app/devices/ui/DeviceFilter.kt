package app.devices.ui

import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The home's device lists narrowed by [kind], again on each change. Kind 2 (the add-sensor-trigger screen): the
 * sensors a scene can start on (water leak, motion, open/close).
 */
class DeviceFilter(private val source: Flow<List<Device>>, private val kind: Int) : Flow<List<Device>> {
    override suspend fun collect(collector: FlowCollector<List<Device>>) {
        source.collect { devices ->
            when (kind) {
                2 -> collector.emit(devices.filter { it.deviceType in SENSOR_TYPES })
                else -> throw IllegalStateException("DeviceFilter kind $kind has no filter")
            }
        }
    }

    private companion object {
        val SENSOR_TYPES = setOf(DeviceTypeDTO.WATER_SENSOR, DeviceTypeDTO.MOTION_SENSOR, DeviceTypeDTO.OPEN_CLOSE_SENSOR)
    }
}
