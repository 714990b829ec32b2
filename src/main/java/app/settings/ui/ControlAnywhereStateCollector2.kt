/*
 * A coroutine block that builds a cold flow driven by HubConnectionWatcher over the view model's
 * analyticsTracker and hands each emitted value to SearchQueryCollector(userSource).run. It
 * suspends for as long as that flow keeps running.
 */
package app.settings.ui

import app.device.AdapterHolder
import app.preferences.HubConnectionWatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class ControlAnywhereStateCollector2(
    private val viewModel: ObmeTixViewModel,
    private val userSource: AdapterHolder,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form InitialSyncLambda.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(viewModel: ObmeTixViewModel, userSource: AdapterHolder, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, userSource)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collectState()

    suspend fun collectState() {
        val flow = flow<Any?> { HubConnectionWatcher(viewModel.analyticsTracker).watch(this) }
        // collectLatest cancels a run call still working on an earlier value as soon as a newer
        // value arrives.
        flow.collectLatest(SearchQueryCollector(userSource)::run)
    }
}
