package app.dashboard.speakers

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import timber.log.Timber
import sceneedits.SceneEditAction
import scene.DataState as Scene

/**
 * Edits the scene and saves the scenes; if saving fails, the scene is set to the captured one, if any.
 */
suspend fun updateScenesCoroutine(viewModel: SpeakerSelectionViewModel) {
    // The edit action may fill this with a scene to restore. It stays null if no scene is
    // captured.
    val pending = Ref.ObjectRef<Scene>()
    viewModel.sceneStore.repository.update(SceneEditAction(25, pending, viewModel))

    val result = viewModel.sceneLoader.load()
    if (result.isFailure) {
        viewModel.sceneStore.repository.sceneState.update { existing ->
            val base = checkNotNull(existing) { "Missing scene" }
            val updated = pending.element ?: base
            Timber.d("EditScenesRepositoryImpl::updateScene to $updated")
            updated
        }
    }
    // This also runs on success, so a successful save clears an earlier isSaveScenesFailed.
    viewModel.updateState { state ->
        state.copy(isSaveScenesFailed = result.isFailure)
    }
}
