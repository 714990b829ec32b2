/*
 * Feeds each observed scene into updateState; collectLatest cancels an unfinished update once a
 * newer scene arrives.
 */
package scene.state

import kotlinx.coroutines.flow.collectLatest

internal suspend fun SceneEditorViewModel.collectSceneState() {
    val flow = sceneSource.observe()
    flow.collectLatest { scene -> updateState(scene) }
}
