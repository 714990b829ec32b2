/*
 * Runs in a coroutine and keeps the linked-scenes state of a LanroVikViewModel in step with three
 * sources: the remote looked up by lanroVikId, the tracked events, and a secondary store. Every
 * distinct combination is handed to LinkedScenesCollector. When there is no id, the block reports
 * ErrorState and returns without collecting anything.
 */
package app.battery.actions

import app.fenneto.FlowBranch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class ConnectRemoteCoroutine(
    private val handler: LanroVikViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lanroVikId = handler.lanroVikId
        if (lanroVikId == null) {
            handler.handle(ErrorState)
            return
        }
        val primarySelector = DispatcherSelectors.primary
        val primarySource = handler.primarySource
        // flowOn only moves the upstream store reads onto the dispatcher that the primary selector
        // picks. Combining and collecting stay in the caller's context.
        val remoteFlow = FlowBranch(primarySource.store.flow, lanroVikId, 7)
            .flowOn(primarySelector(primarySource.dispatchers))
        val events = handler.eventTracker.events()
        val secondarySource = handler.secondarySource
        val secondarySelector = secondarySource.dispatcherSelector
        val secondaryFlow = secondarySource.store.flow
            .flowOn(secondarySelector(secondarySource.dispatchers))
        // combine emits nothing until each of the three flows has emitted once.
        // distinctUntilChanged then drops a Triple equal to the previous one. collectLatest
        // cancels an unfinished collector run when a newer Triple arrives, so only the latest
        // combination is fully applied.
        combine(remoteFlow, events, secondaryFlow, ::Triple)
            .distinctUntilChanged()
            .collectLatest(LinkedScenesCollector(handler))
    }
}
