@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package velvevio

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.getOrElse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlin.coroutines.CoroutineContext

/**
 * Collects [flow] and pairs each value with the next element received from [second],
 * emitting the transformed pair to [collector] inside [scopeContext].
 */
internal fun <T1, T2, R> collectPaired(
    flow: Flow<T1>,
    scopeContext: CoroutineContext,
    count: Any,
    second: ReceiveChannel<T2>,
    collector: FlowCollector<R>,
    transform: suspend (T1, T2) -> R,
    collectJob: Job
): suspend (Unit) -> Unit = {
    flow.collect { value ->
        withContextUndispatched(scopeContext, Unit, count) {
            // A normal close (null cause) ends collection through an abort owned by collectJob; a
            // failed close rethrows its cause.
            val other = second.receiveCatching().getOrElse { throw it ?: AbortFlowException(collectJob) }
            // Each value of the first flow consumes exactly one value of the second, so output
            // stops at the shorter flow.
            collector.emit(transform(value, other))
        }
    }
}
