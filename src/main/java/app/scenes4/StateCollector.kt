/*
 * Combines the mapped hub state with the raw hub state and passes each combined value to
 * SceneStateCoroutine, cancelling any handling still running when a newer value arrives.
 */
package app.scenes4

import kotlinx.coroutines.flow.collectLatest

class HubStateCollector(private val elvoLio: ElvoLio) {
    suspend fun collect() {
        val combinedFlow = kotlinx.coroutines.flow.combine(
            elvoLio.hubStateHolder.mapToHubState(),
            elvoLio.hubState,
            ActionIcon(3, null, 0)
        )
        combinedFlow.collectLatest(SceneStateCoroutine(elvoLio, null) as suspend (Pair<Any?, Any?>) -> Unit)
    }
}
