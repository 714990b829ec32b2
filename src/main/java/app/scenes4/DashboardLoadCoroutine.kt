package app.scenes4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import scene.DataState

/**
 * DashboardViewModel's load, launched from its init: each pair of the edited scene and the ids of
 * the groups the user toggled goes to SceneStateCoroutine, which fills the configure state through
 * SceneItemsSupplier. collectLatest drops an unfinished update when a newer pair arrives.
 */
class DashboardLoadCoroutine(private val viewModel: DashboardViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        combine(viewModel.scenesRepository.observeScenes(), viewModel.selectedGroupIds) { scene, ids -> Pair(scene, ids) }
            .collectLatest(SceneStateCoroutine(viewModel, null) as suspend (Pair<DataState, Set<String>>) -> Unit)
    }
}
