/*
 * Runs as a launched coroutine block that collects the hub repository's state flow, after casting
 * its value to DeviceSyncManager. Each emission goes to an ObmeTixCollector wrapped in a
 * SwitchingFlowCollector, and the call suspends while the flow emits.
 */
package app.settings.ui

import app.config.DeviceSyncManager
import app.continuations.SwitchingFlowCollector

class FlowCollectAction(private val viewModel: ObmeTixViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form InitialSyncLambda.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(viewModel: ObmeTixViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val adapter = viewModel.hubRepository
        val flow = (adapter.value as DeviceSyncManager).observeState()
        flow.collect(SwitchingFlowCollector(ObmeTixCollector(viewModel, 0), 19))
    }
}
