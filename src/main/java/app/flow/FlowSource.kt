package app.flow

import app.device.model.Outlet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The home's products (a flow of product lists) as the list a screen shows. Kind 9, the only one created: every
 * outlet of the home (the outlet screen opened with neither an outlet nor a room, OutletLoaderRoutine).
 */
class FlowSource(private val upstream: Flow<List<*>>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { items -> collector.emit(items.filterIsInstance<Outlet>()) }
    }
}
