/*
 * Watches one field of a state flow and runs HandleLevelUpdate for each new value, cancelling a
 * running update when a newer value arrives.
 */
package app.fenneto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

class FlowMergeContinuation(
    private val source: StateFlow<Any?>,
    private val viewModel: FenneToViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // distinctUntilChanged drops repeats, and the conflated buffer keeps only the newest value
    // while the collector is busy.
    val changes = StateFieldFlow(source, 0).distinctUntilChanged().buffer(Channel.CONFLATED)
    val forwarded = flow(FlowCollectContinuation2(changes))
    forwarded.collectLatest(HandleLevelUpdate(viewModel, null))
  }
}
