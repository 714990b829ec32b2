/*
 * Passes the given scene identifier to the repository's selectScene and returns its result.
 */
package app.continuations

import repository.EditScenesRepository
import scene.SceneIdentifier

class EditScenesSaver(val repository: EditScenesRepository, kind: Int) {
    suspend fun save(scene: SceneIdentifier) = repository.selectScene(scene)
}
