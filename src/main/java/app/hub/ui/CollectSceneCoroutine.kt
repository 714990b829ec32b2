/*
 * Resets the scene tracker's state through reducer 17, then fetches settings. It sends the
 * device-settings event only when that fetch succeeds; on failure nothing is sent.
 */
package app.hub.ui

import app.ui.compose.StateReducer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CollectSceneCoroutine(private val owner: SceneViewModel) : suspend (CoroutineScope) -> Unit {
    // The form SceneViewModel.java hands to CoroutineLauncher.launch: the block with its (unused) completion.
    constructor(owner: SceneViewModel, completion: Continuation<*>?) : this(owner)

    /**
     * The scope is ignored; the launcher's call just runs the body below.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit = invoke()

    suspend operator fun invoke() {
        owner.tracker.repository.update(StateReducer(17))

        // The fetch starts only after the repository update above has returned.
        val result = owner.settings.fetch()
        if (result.isSuccess) {
            owner.sendEvent(DeviceSettingsState)
        }
    }
}
