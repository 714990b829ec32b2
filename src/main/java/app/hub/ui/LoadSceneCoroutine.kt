/*
 * Keeps the scene screen in step with two sources by combining the scene store's stream with the
 * device repository's state and passing each combined result to HubStatusCollector. Because
 * collectLatest is used, a new emission cancels the handling of the previous one.
 */
package app.hub.ui

import app.flow.coroutines.CombinedFlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadSceneCoroutine(private val owner: SceneViewModel) : suspend (CoroutineScope) -> Unit {
    // The form SceneViewModel.java hands to CoroutineLauncher.launch: the block with its (unused) completion.
    constructor(owner: SceneViewModel, completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope): Unit = invoke()

    suspend operator fun invoke() {
        // The combination is filtered through DeviceFilterCoroutine before collection, and the
        // suspend call does not return while the combined stream stays active.
        CombinedFlowCollector(
                owner.sceneStore.observe(),
                owner.deviceRepository.store.state,
                DeviceFilterCoroutine(3, null, 0),
                2
            ).collectLatest(
            HubStatusCollector(owner, null) as suspend (Any?) -> Unit
        )
    }
}
