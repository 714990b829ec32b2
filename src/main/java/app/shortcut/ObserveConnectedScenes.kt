/*
 * Watches the devices of the current lanroVik id and combines that flow with the navigator's
 * collector. Each combined value is handed to FilterAssignedScenes. If there is no id, it posts
 * ActionIcon and returns without collecting anything.
 */
package app.shortcut

import app.flow.coroutines.CombinedFlowCollector
import app.lanrovik.MappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

class ObserveConnectedScenes(
    private val viewModel: ShortcutViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val lanroVikId = viewModel.lanroVikId
        if (lanroVikId == null) {
            viewModel.postAction(ActionIcon)
            return
        }
        val remoteRepository = viewModel.remoteRepository
        val devices = remoteRepository.repository.devices
        val mappedFlow = MappedFlow(devices, lanroVikId, 1)

        val dispatchers = remoteRepository.dispatchers

        // flowOn moves the upstream mapping onto Dispatchers.Default; the cast works because a
        // dispatcher is a CoroutineContext.
        val flowMapped = mappedFlow.flowOn(IgnoreFlowHandler.invoke(dispatchers) as CoroutineContext)
        val navigator = viewModel.navigator
        // collectLatest cancels a FilterAssignedScenes call that is still running when a newer
        // value arrives. This call suspends for as long as the combined flow keeps emitting.
        CombinedFlowCollector(flowMapped, navigator.getCollector(), ScopedListPair(3, null, 0), 2).collectLatest(FilterAssignedScenes(viewModel))
    }
}
