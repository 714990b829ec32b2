/*
 * Collects the source into the given collector, pausing for timeoutMillis after each value is
 * handed on.
 */
package app.device2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun DelayedCollectFlow(
    collector: FlowCollector<Any?>,
    source: Flow<Any?>,
    timeoutMillis: Long
) {
    source.collect(DelayedCollector(collector, timeoutMillis))
}
