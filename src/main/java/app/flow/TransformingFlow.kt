package app.flow

import com.google.android.gms.internal.measurement.DeviceListSource
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A device list flow transformed by [kind]: 3 (the add flow's device list, ScanForProductsCollector) hands on each
 * list of [source] ordered by its devices' rooms in the user's room order ([arg], the list's DeviceListSource, whose
 * preferences hold the order); devices without a room, or in a room the order lacks, come last.
 */
class TransformingFlow(private val kind: Int, private val source: Flow<*>, private val arg: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val roomOrder = (arg as DeviceListSource).preferences.getRoomOrder()
        source.collect { value ->
            val devices = (value as List<*>).filterIsInstance<Device>()
            collector.emit(devices.sortedBy { device -> roomOrder.indexOf(device.room?.id).takeIf { it >= 0 } ?: Int.MAX_VALUE })
        }
    }
}
