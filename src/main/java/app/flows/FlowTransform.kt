package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * A view of a state flow by kind. Kind 10 (energy.ConsentViewModel's current home): the state's values as
 * they change (a state flow hands each change once).
 */
class FlowTransform(private val source: StateFlow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        require(kind == 10) { "No flow transform of kind $kind" }
        source.collect(collector)
    }
}
