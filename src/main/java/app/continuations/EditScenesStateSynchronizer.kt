/*
 * Moves an edited scene between the repository's sceneState flow and its currentScene: updateState
 * writes the flow, and syncState copies the flow's value back.
 */
package app.continuations

import kotlinx.coroutines.flow.update
import repository.EditScenesRepository
import scene.DataState as EditedScene

class EditScenesStateSynchronizer(val repository: EditScenesRepository, kind: Int) {
    fun updateState(scene: EditedScene) {
        repository.sceneState.update { scene }
    }

    fun syncState() {
        repository.currentScene = repository.sceneState.value
    }
}
