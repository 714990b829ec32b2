package app.device.command

import app.device.model.Light
import app.device.model.Outlet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The home's products (a flow of product lists) narrowed by [kind]; 1 (the light controller screen's
 * hasTargets): whether the home has any product a light controller can control - a light or a plug;
 * 0 (the light controller's add-devices screen): those products.
 */
class DeviceListFlow(
    private val source: Flow<List<*>>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { products ->
            when (kind) {
                0 -> collector.emit(products.filter { it is Light || it is Outlet })
                1 -> collector.emit(products.any { it is Light || it is Outlet })
                // No site builds another kind.
                else -> throw IllegalStateException("DeviceListFlow kind $kind has no filter")
            }
        }
    }
}
