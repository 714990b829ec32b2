/*
 * Loads the shortcut screen's data: with no shortcut id it sends the back event, otherwise it
 * filters store items by that id, combines them with the navigator's current value and feeds the
 * result to SettingsPayload.
 */
package app.shortcut2

import app.filter.FilteredFlow
import app.flow.coroutines.CombinedFlowCollector
import app.shortcut.ScopedListPair
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class ShortcutLoader(private val viewModel: SingleShortcutButtonViewModel) {
    suspend fun load() {
        val lanroVikId = viewModel.lanroVikId
        if (lanroVikId == null) {
            viewModel.sendEvent(ToBack)
        } else {
            val container = viewModel.container
            val shortcutFlow = FilteredFlow(container.store.items, lanroVikId, 2)
                .flowOn(FlowHandler(container.dispatchers) as CoroutineContext)
            // collectLatest cancels the payload handler still running for an older value when a
            // newer one arrives.
            CombinedFlowCollector(shortcutFlow, viewModel.navigator.current(), ScopedListPair(3, null, 1), 2)
                .collectLatest(SettingsPayload(viewModel))
        }
    }
}
