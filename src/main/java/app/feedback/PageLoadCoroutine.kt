/*
 * Loads the page by combining a branch of the device repository state with navigator events and
 * collecting the latest combination into an ApplianceConfig. Without a remote id it posts
 * SettingsPayload instead.
 */
package app.feedback

import app.scene.trigger2.DeviceListPairing
import app.fenneto.FlowBranch
import app.flow.coroutines.CombinedFlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class PageLoadCoroutine(
    private val viewModel: ShortcutViewModel,
) {
    suspend fun CoroutineScope.load() {
        val remoteId = viewModel.lanroVikId
        // A missing id ends loading right after the post, so nothing is collected.
        if (remoteId == null) {
            viewModel.post(SettingsPayload)
            return
        }
        val repository = viewModel.repository
        val flow1 = repository.deviceRepository.state
        val flow2 = FlowBranch(flow1, remoteId, 29)
        val availableScenes = flow2.flowOn(NoOpFlowHandler(repository.dispatchers))
        CombinedFlowCollector(availableScenes, viewModel.navigator.observe(), DeviceListPairing(3, null, 1), 2)
            .collectLatest(ApplianceConfig(viewModel, null))
    }
}
