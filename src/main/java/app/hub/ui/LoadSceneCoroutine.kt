package app.hub.ui

import app.flow.coroutines.CombinedFlowCollector
import kotlinx.coroutines.flow.collectLatest

class LoadSceneCoroutine(private val owner: SceneViewModel) {
    suspend operator fun invoke() {
        // Combines scene store updates with device repository state and passes the result along
        // with HubStatusCollector.
        CombinedFlowCollector(
                owner.sceneStore.observe(),
                owner.deviceRepository.store.state,
                DeviceFilterCoroutine(3, null, 0),
                2
            ).collectLatest(
            HubStatusCollector(owner, null) as suspend (Any?) -> Unit
        )
    }
}
