package app.device.sensor

import app.device.model.MotionSensor
import app.device.model.ProductSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The sensors among the home's [devices], again on every change, by [kind]: 7 = the motion sensors (the motion
 * sensor screen's collector, the only kind a call site creates).
 */
class SensorFlow(private val devices: Flow<List<ProductSummary>>, private val kind: Int) : Flow<List<MotionSensor>> {
    override suspend fun collect(collector: FlowCollector<List<MotionSensor>>) {
        when (kind) {
            7 -> devices.collect { list -> collector.emit(list.filterIsInstance<MotionSensor>()) }
            else -> throw IllegalStateException("No sensor flow of kind $kind")
        }
    }
}
