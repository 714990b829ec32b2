/*
 * Holds the scene being edited in a state flow and routes actions to the scene syncer. Selecting
 * copies a scene from the syncer's list into the flow, saving and activation act on whatever the
 * flow holds, and updates transform it in place. Select a scene before updating, since updateScene
 * throws when the flow is empty.
 */
package app.home3

import bridge.LegacyHomeRepoBridge
import app.talvonex.LightGroupMapper
import timber.log.Timber

import scene.SceneIdentifier
import scene.BasicSceneId
import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.OpenCloseSensorId
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene
import repository.EditScenesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

internal class SceneRepository(
    private val scenesRepository: SceneSyncer,
    private val legacyHomeRepoBridge: LegacyHomeRepoBridge,
    private val scenesDeviceGroupMapper: LightGroupMapper,
) : EditScenesRepository {
    override var currentScene: DataState? = null
    override val sceneState = MutableStateFlow<(DataState)?>(null)
    private val deviceGroupMapper = sceneState.map(scenesDeviceGroupMapper::invoke)

    /** The legacy home the hub's scenes come through (the scene activity finds a scene's hub type in it). */
    internal val legacyBridge: LegacyHomeRepoBridge get() = legacyHomeRepoBridge

    override suspend fun selectScene(sceneId: SceneIdentifier): Result<Unit> {
        // The lookup is by id in the syncer's current snapshot only, with no fetch, so a scene not
        // yet in that list is reported as not found.
        val scene = scenesRepository.scenesState.value.find { it.id == sceneId }
        val newScene = if (scene != null) Result.success(scene) else Result.failure(Exception("Scene cannot be found"))
        if (newScene.isFailure) {
            return Result.failure(Exception("Scene not found"))
        }
        sceneState.update { newScene.getOrNull() }
        return Result.success(Unit)
    }

    override suspend fun saveCurrentScene(): Result<Unit> {
        // With nothing selected, saving does nothing and still reports success.
        val scene = sceneState.value ?: return Result.success(Unit)
        val result = scenesRepository.saveScene(scene)
        if (!result.isFailure && scene.id == null) {
            // A newly created scene takes the id assigned on save
            val newId = result.getOrNull()
            updateScene { it.copy(id = newId) }
        }
        // The syncer's own error is replaced with a generic one, so callers learn only that the
        // save failed.
        return if (result.isFailure) Result.failure(Exception("Failed to save scene")) else Result.success(Unit)
    }

    override suspend fun activateScene(): Result<Unit> {
        val scene = sceneState.value ?: return Result.failure(Exception("No scene found"))
        // The syncer's outcome is not checked; success here only means a scene was selected.
        scenesRepository.activateScene(scene)
        return Result.success(Unit)
    }

    override suspend fun deactivateScene(): Result<Unit> {
        val scene = sceneState.value ?: return Result.failure(Exception("No scene found"))
        scenesRepository.deactivateScene(scene)
        return Result.success(Unit)
    }

    /**
     * Applies update atomically to the selected scene and throws IllegalStateException if none is
     * selected. MutableStateFlow.update may run the lambda more than once under contention, so
     * update should have no side effects.
     */
    override fun updateScene(update: (DataState) -> DataState) {
        sceneState.update {
            val old = it ?: throw IllegalStateException("Missing scene")
            val new = update(old)
            Log2.d("EditScenesRepositoryImpl::updateScene to $new")
            new
        }
    }
}

/** The same scene model under [id], the one its hub scene(s) were saved with. */
private fun DataState.copy(id: SceneIdentifier?): DataState = when (this) {
    is UserScene -> copy(id = id as BasicSceneId?)
    is WakeupScene -> copy(id = id as BasicSceneId?)
    is WaterLeakSensorScene -> copy(id = id as BasicSceneId?)
    is OpenAndCloseSensorScene -> copy(id = id as OpenCloseSensorId?)
}
