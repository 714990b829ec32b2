package flows

import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of a cold flow in its compiled form (SwatchComposablesKt.newStateFlow: `flow(StateFlowBlock(block, null))`):
 * for each collector it runs [block], a suspending function without arguments in compiled form (its one argument is
 * the continuation), and emits the result. [continuation] is the compiled lambda's own continuation slot (unused).
 */
class StateFlowBlock(private val block: (Any?) -> Any?, continuation: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit((block as suspend () -> Any?)())
}
