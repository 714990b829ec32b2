package repository

import scene.DataState
import scene.SceneIdentifier

/**
 * The scene being edited: select one, change it, save it to the hub, and switch it on or off.
 */
interface EditScenesRepository {
    suspend fun selectScene(sceneId: SceneIdentifier): Result<Unit>

    suspend fun saveCurrentScene(): Result<Unit>

    suspend fun activateScene(): Result<Unit>

    suspend fun deactivateScene(): Result<Unit>

    fun updateScene(update: (DataState) -> DataState)
}
