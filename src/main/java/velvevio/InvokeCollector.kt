package velvevio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Runs [block] with [collector] in the receiving coroutine scope. */
internal fun <R> runInScope(
    block: suspend CoroutineScope.(FlowCollector<R>) -> Unit,
    collector: FlowCollector<R>
): suspend CoroutineScope.() -> Unit = {
    block(collector)
}
