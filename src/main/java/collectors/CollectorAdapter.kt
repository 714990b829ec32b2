package collectors

import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes a flow's values on to [downstream] by [kind]: 11 passes each finished status (not loading) of a request
 * (the Control anywhere enable job's statuses to its status collector). Kind 11 is the only one a call site creates.
 */
class CollectorAdapter(private val downstream: FlowCollector<*>, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            11 -> if (!(value as ResourceStatus<*>).isLoading) (downstream as FlowCollector<ResourceStatus<*>>).emit(value)
            else -> throw IllegalStateException("No collector adapter of kind $kind")
        }
    }
}
