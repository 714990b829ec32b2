package app.scenes4

import scene.BasicSceneId
import kotlinx.coroutines.CoroutineScope

// Requests the scene with the given id from the view model's source.
class SceneRequestCoroutine(val viewModel: SceneViewModel, val sceneId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The string id is wrapped in BasicSceneId before the request.
        viewModel.stateFlow.save(BasicSceneId(sceneId))
    }
}
