package app.continuations

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import repository.EditScenesRepository

class EditScenesFlowProvider(val repository: EditScenesRepository, kind: Int) {
    fun observeScenes() =
        repository.sceneState.filterNotNull()

    /** [observeScenes] under the name the hub scene edit observer calls. */
    fun getFlow() = observeScenes()

    fun restoreState() {
        // Reverse of syncState: puts currentScene back into the live state.
        repository.sceneState.update { repository.currentScene }
    }
}
