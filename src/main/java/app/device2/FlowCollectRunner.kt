/*
 * Runs block on values derived from a state flow, at most one value per timeoutMillis. Values pass
 * through FlowCollectBranch and FlowMapper, and repeated equal values are dropped. The result is
 * then paced by DelayedCollector. collectLatest starts block for each paced value and cancels a
 * block that is still running when the next value arrives.
 */
package app.device2

import airpurifier.ui.FlowMapper
import app.fenneto.FlowCollectBranch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

suspend fun FlowCollectRunner(
    flowSource: MutableStateFlow<Any?>,
    timeoutMillis: Long,
    block: suspend (Any?) -> Unit
) {
    val branch = FlowCollectBranch(flowSource, 8)
    val mapped = FlowMapper(branch, 8)
        .distinctUntilChanged()
        .buffer(Channel.CONFLATED)
    val delayed = flow {
        DelayedCollectFlow(this, mapped, timeoutMillis)
    }
    delayed.collectLatest { value -> ScopedInvokeLambda(value, block) }
}
