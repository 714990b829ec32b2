/*
 * Collects source into collector through a kind-3 SwitchingFlowCollector, suspending until source
 * completes.
 */
package app.update

import app.continuations.SwitchingFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> collectStateJob(collector: FlowCollector<T>, source: Flow<T>) =
    source.collect(SwitchingFlowCollector(collector, 3))
