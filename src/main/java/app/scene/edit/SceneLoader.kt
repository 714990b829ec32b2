package app.scene.edit

import app.continuations.EditScenesFlowProvider
import kotlinx.coroutines.flow.Flow
import scene.BasicSceneId
import scene.DataState
import scene.UserScene
import scene.WakeupScene

/** The scene being edited, each time it changes (what the scene edit screen loads from). */
internal fun EditScenesFlowProvider.scenes(): Flow<DataState> = observeScenes()

/**
 * Shows the edited scene on the scene edit screen: its id, its name and whether it is pinned to
 * the dashboard (not blacklisted). Sensor scenes, which have no single id or name, change nothing.
 */
class SceneLoader(
    private val viewModel: EditSceneViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (DataState) -> Unit {
    override suspend fun invoke(scene: DataState) {
        val name = when (scene) {
            is UserScene -> scene.name
            is WakeupScene -> scene.name
            else -> return
        }
        val sceneId = (scene.id as? BasicSceneId)?.id
        viewModel.updateState {
            copy(
                sceneId = sceneId,
                sceneName = name,
                isPinned = sceneId != null && viewModel.sceneChecker.isSceneAllowed(sceneId),
            )
        }
    }
}
