/*
 * Feeds each scene emission to a SceneLoader. collectLatest cancels unfinished work when a newer
 * emission arrives.
 */
package app.scene.edit

import kotlinx.coroutines.flow.collectLatest

internal suspend fun initSceneLoader(viewModel: EditSceneViewModel) {
    viewModel.sceneRepository.scenes().collectLatest(SceneLoader(viewModel, null))
}
