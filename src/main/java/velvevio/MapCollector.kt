@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package velvevio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

/**
 * Produces the values of [flow2] into a channel and collects [flow] in a separate job,
 * combining each value with the next produced one.
 */
internal fun <T1, T2, R> zipInScope(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    collector: FlowCollector<R>,
    transform: suspend (T1, T2) -> R
): suspend CoroutineScope.() -> Unit = {
    val second = produce(block = sendAll(flow2))
    val collectJob = Job()
    // Closing the producer aborts the collection of the first flow
    (second as SendChannel<*>).invokeOnClose { collectJob.cancel(AbortFlowException(collectJob)) }
    try {
        // Emissions run in the outer context without collectJob, so aborting collection does not
        // cancel the emit itself.
        val scopeContext = coroutineContext
        val count = threadContextElements(scopeContext)
        // Adding collectJob lets the producer's close handler cancel collection of the first flow.
        val context = coroutineContext + collectJob
        withContextUndispatched(
            context,
            Unit,
            threadContextElements(context),
            collectPaired(flow, scopeContext, count, second, collector, transform, collectJob)
        )
    } catch (e: AbortFlowException) {
        // Only aborts from this collectJob end quietly; aborts from other collections still
        // propagate.
        if (e.owner !== collectJob) throw e
    } finally {
        // Stops the producer when the first flow finishes or fails first.
        second.cancel()
    }
}
