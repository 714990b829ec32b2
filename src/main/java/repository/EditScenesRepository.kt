package repository

import kotlinx.coroutines.flow.MutableStateFlow
import scene.DataState
import scene.SceneIdentifier

/**
 * The scene being edited: select one, change it, save it to the hub, and switch it on or off.
 */
interface EditScenesRepository {
    /** The scene being edited; null until one is selected or handed in. */
    val sceneState: MutableStateFlow<DataState?>

    /** A copy of the edited scene kept aside (syncState) to be put back later (restoreState). */
    var currentScene: DataState?

    suspend fun selectScene(sceneId: SceneIdentifier): Result<Unit>

    suspend fun saveCurrentScene(): Result<Unit>

    suspend fun activateScene(): Result<Unit>

    suspend fun deactivateScene(): Result<Unit>

    fun updateScene(update: (DataState) -> DataState)

    /** [updateScene] under the name the sensor event action screen calls. */
    fun editScene(update: (DataState) -> DataState) = updateScene(update)

    /**
     * [updateScene] under the name the wake-up selection jobs call; they hand in the shared reducer
     * lambdas, typed loosely, which give back a scene.
     */
    fun dispatch(update: (DataState) -> Any?) = updateScene { update(it) as DataState }

    /** The same scene update under the name the scene dashboard and the hub scene jobs call. */
    fun update(update: (DataState) -> Any?) = dispatch(update)
}
