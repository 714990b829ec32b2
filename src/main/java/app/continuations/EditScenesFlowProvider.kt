package app.continuations

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import repository.EditScenesRepository

class EditScenesFlowProvider(val repository: EditScenesRepository, kind: Int) {
    fun observeScenes() =
        repository.sceneUpdater.map { it.scenes }

    fun restoreState() {
        // Reverse of syncState: puts currentScene back into the live state.
        repository.mutableSceneState.update { repository.currentScene }
    }
}
