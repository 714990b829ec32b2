package app.collectors

import kotlinx.coroutines.flow.FlowCollector

/**
 * A merged forwarding step of a flow { } body; [kind] picks what it passes on to [downstream].
 * Kind 8 (FlowCollectContinuation2: the adaptive light schedule's level requests on their way to
 * the light) forwards every value as it is.
 */
class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            8 -> downstream.emit(value)
            else -> error("MappingCollector: no step of kind $kind")
        }
    }
}
