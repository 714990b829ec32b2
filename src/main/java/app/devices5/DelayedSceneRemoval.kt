/*
 * After a delay, publishes the manager's current scenes again and removes this scene's entry from
 * the scheduled-removal map.
 */
package app.devices5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedSceneRemoval(
    private val delaySeconds: Long,
    private val manager: HomeScenesManager,
    private val sceneId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay takes milliseconds, so 5 seconds waits 5000 ms; if the job is cancelled during the
        // wait, nothing below runs.
        delay(delaySeconds * 1000)
        val currentState = manager.scenesState
        val incomingScenes = currentState.value.scenes
        // Republish the current scenes with a fresh timestamp
        manager.scenesState.value =
            HomeScenes(
                scenes = incomingScenes,
            )
        manager.scheduledRemovals.remove(
            sceneId,
        )
    }
}
