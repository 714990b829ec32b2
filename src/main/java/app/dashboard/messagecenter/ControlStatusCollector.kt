/*
 * Combines the control-anywhere flag flow with the view model's events, merges each pair through
 * ControlStatusTransform, and feeds the results to ControlStatusUpdater.
 */
package app.dashboard.messagecenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class ControlStatusCollector(
    private val viewModel: MessageCenterViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val combined = combine(
            viewModel.scope.core.isControlAnywhereEnabled(),
            viewModel.events,
            ControlStatusTransform(3, null, 0)
        )
        // collectLatest cancels an unfinished update as soon as a newer combined value arrives.
        combined.collectLatest(ControlStatusUpdater(viewModel, null))
    }
}
