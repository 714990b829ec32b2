/*
 * Collects a flow fed by a DefaultPreferenceWatcher over the view model's flowSource, passing each
 * value to a DashboardLambda bound to that same view model.
 */
package app.connection

import app.preferences.DefaultPreferenceWatcher
import app.rooms.ui.DashboardLambda
import kotlinx.coroutines.flow.flow

class CollectDevicesFlowJob(private val viewModel: HubConnectionViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form CoroutineLauncher.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(viewModel: HubConnectionViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke(viewModel)

    suspend operator fun invoke(viewModel: HubConnectionViewModel) {
        // collect suspends until watch returns, so this job lasts as long as the watcher keeps
        // emitting.
        flow(DefaultPreferenceWatcher(viewModel.flowSource)::watch).collect(
            DashboardLambda(
                viewModel,
                14
            )
        )
    }
}
