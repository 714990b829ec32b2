package app.device.action

import app.device.model.Light
import app.device.model.ProductSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The devices the device [id] acts on, among the home's [devices], again on every change, by [kind]: 20 = the lights
 * a motion sensor switches, the lights of its room (none while the sensor has no room or isn't in the home); 20 is
 * the only kind a call site creates (a motion sensor switches its room's lights).
 */
class DeviceActionFlow(
    private val devices: Flow<List<ProductSummary>>,
    private val id: String,
    private val kind: Int,
) : Flow<List<ProductSummary>> {
    override suspend fun collect(collector: FlowCollector<List<ProductSummary>>) {
        when (kind) {
            20 -> devices.collect { list ->
                val roomId = list.firstOrNull { it.id == id }?.room?.id
                collector.emit(if (roomId == null) emptyList() else list.filter { it is Light && it.room?.id == roomId })
            }
            else -> throw IllegalStateException("No device action flow of kind $kind")
        }
    }
}
