package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.take

/**
 * A flow operator on [source] by [kind]: 3 passes on the source's first value only, then completes (the Control
 * anywhere enable job acts on the state as it is when the toggle is turned on). Kind 3 is the only one a call site
 * creates.
 */
class FlowOperators(private val source: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            3 -> source.take(1).collect(collector)
            else -> throw IllegalStateException("No flow operator of kind $kind")
        }
    }
}
