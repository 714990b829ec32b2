/*
 * A suspend job run in the view model's lifecycle. It merges the device manager's local state and
 * remote updates, then combines that with the scene source's state flow and collects the result.
 */
package app.dashboard.home

import app.flow.coroutines.CombinedFlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import app.flow2.SceneFlowLambda

class HomeScenesSyncJob(val viewModel: HomeScenesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val deviceManager = viewModel.deviceManager
        val combinedFlow = CombinedFlowCollector(
            deviceManager.localStore.state,
            deviceManager.remoteSource.updates,
            SceneFlowLambda(deviceManager, null, 2),
            2
        )
        // Each combined value is discarded by collect(), so any effect must come from the
        // combining functions. The call suspends until the flows complete or the scope is
        // cancelled.
        combine(combinedFlow, viewModel.sceneSource.getStateFlow(), SceneFlowLambda(viewModel, null, 6)).collect()
    }
}
