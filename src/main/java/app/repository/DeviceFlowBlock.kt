package app.repository

import app.devices5.DeviceRepository
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * The body of one device's flow (app.devices.edit.DeviceLinksCollector builds the flow from it): the device [deviceId]
 * names as the home's devices change, null while the home has no such device. [completion] is the coroutine the
 * lowered call site hands the body (null there); the body runs in its collector's coroutine.
 */
class DeviceFlowBlock(
    private val repository: DeviceRepository,
    private val deviceId: String,
    @Suppress("unused") private val completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Device?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Device?>) {
        collector.emitAll(repository.combinedState.map { devices -> devices.firstOrNull { it.id == deviceId } })
    }
}
