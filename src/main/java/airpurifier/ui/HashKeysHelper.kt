package airpurifier.ui

import app.device.model.AirPurifier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The home's air purifiers among its devices, each time the device list changes: what the air purifier
 * control screen follows when it is opened for neither one purifier nor a room (kind 0, the only kind
 * built).
 */
class HashKeysHelper(private val devices: Flow<List<*>>, private val kind: Int) : Flow<List<AirPurifier>> {
    override suspend fun collect(collector: FlowCollector<List<AirPurifier>>) {
        check(kind == 0) { "No device list flow of kind $kind" }
        devices.collect { collector.emit(it.filterIsInstance<AirPurifier>()) }
    }
}
