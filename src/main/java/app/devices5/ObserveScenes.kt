package app.devices5

import com.selravik.system2.data.model.dto.scene.SceneSpecificationDTO
import kotlinx.coroutines.CoroutineScope

class ObserveScenes(
    private val manager: HomeScenesManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.scenesRepository.loadedScenes.collect {
            // Non-Loaded states are skipped, so the last published scenes stay during loading or
            // errors.
            if (it !is Loaded<List<SceneSpecificationDTO>>) return@collect

            // Received new scenes data so update to view
            val currentScheduledRemovals = manager.scheduledRemovals
            val incomingScenes = it.item.toMutableList()
            val incomingSceneIds = incomingScenes.map { it.sceneId }
            // Cancel the removal coroutine of each scheduled scene that is no longer present
            currentScheduledRemovals
                .filterKeys { sceneId ->
                    !incomingSceneIds.contains(sceneId)
                }.onEach { kv ->
                    val removalJob = kv.value
                    // Cancelling here stops that job's delayed republish.
                    removalJob.cancel(null)
                }
            // The fresh timestamp makes the StateFlow emit even when the list equals the previous
            // one.
            val newHomeScenes = HomeScenes(scenes = incomingScenes)
            // Update StateFlow
            manager.scenesState.value = newHomeScenes
        }
    }
}
