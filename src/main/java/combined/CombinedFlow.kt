package combined

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Two flows combined by [transform], picked by [kind]: 2 emits the transform of both latest values each time either
 * flow emits, once both have emitted (kotlinx combine), the only kind a call site creates (the speaker picker's load).
 */
class CombinedFlow(
    private val first: Flow<*>,
    private val second: Flow<*>,
    private val transform: suspend (Any?, Any?) -> Any?,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind) {
        2 -> combine(first, second) { a, b -> transform(a, b) }.collect(collector)
        else -> throw IllegalStateException("CombinedFlow kind $kind combines nothing")
    }
}
