package app.flow.filter

import app.device.model.Outlet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The home's products (a flow of product lists) narrowed to what the outlet screen follows by [id]
 * (OutletLoaderRoutine): kind 25 the outlet with that id (nothing while the home has none), any other kind the
 * outlets of the room with that id.
 */
class FilterByIdFlow(
    private val upstream: Flow<List<*>>,
    private val id: String,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { items ->
            val outlets = items.filterIsInstance<Outlet>()
            when (kind) {
                // Emitted only once the home has it: the loader wraps it in a one-element list, which takes no null.
                25 -> outlets.firstOrNull { it.id == id }?.let { collector.emit(it) }
                else -> collector.emit(outlets.filter { it.room?.id == id })
            }
        }
    }
}
