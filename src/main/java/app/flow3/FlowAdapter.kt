package app.flow3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/**
 * A flow derived from [source] by kind. Kind 4 (the selected region of RegionRepository) emits only
 * once a value is set: nulls are dropped.
 */
class FlowAdapter(private val source: Flow<*>, private val kind: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        when (kind) {
            4 -> source.filterNotNull().collect(collector)
            else -> throw IllegalArgumentException("FlowAdapter kind $kind")
        }
    }
}
