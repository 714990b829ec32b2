package app.flow2

import app.devices5.SceneRepository
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Runs a scene on the hub (the widget's and the scene screens' "trigger scene").
 */
class SceneTrigger(private val scenesRepository: SceneRepository) {

    /**
     * One status per call: Success once the hub took the trigger, Error with the failure's
     * message otherwise. Nothing runs until the flow is collected.
     */
    fun triggerScene(sceneId: String): Flow<ResourceStatus<Unit>> = flow {
        val result = runCatching { scenesRepository.triggerScene(sceneId) }
        emit(
            result.fold(
                onSuccess = { ResourceStatus.Success(Unit) },
                onFailure = { ResourceStatus.Error(it.message, Unit) },
            )
        )
    }
}
