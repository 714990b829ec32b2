package app.scenes4

import scene.BasicSceneId
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Requests the scene with the given id from the view model's source.
class SceneRequestCoroutine(val viewModel: SceneViewModel, val sceneId: String) : suspend (CoroutineScope) -> Unit {
    /** The compiled form's constructor (CreateEditSceneActivity's launch): the continuation is not read. */
    constructor(viewModel: SceneViewModel, sceneId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, sceneId)

    override suspend fun invoke(p1: CoroutineScope) {
        // The string id is wrapped in BasicSceneId before the request.
        viewModel.stateFlow.save(BasicSceneId(sceneId))
    }
}
