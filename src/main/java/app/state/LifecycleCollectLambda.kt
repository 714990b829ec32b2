package app.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

/**
 * Collects the view model's events while the lifecycle is active.
 */
internal suspend fun <T> collectLifecycle(
    viewModel: ChannelStateViewModel<*, T>,
    lifecycle: Lifecycle,
    collectorAction: (T) -> Unit
) {
    // flowWithLifecycle stops collecting below STARTED by default and restarts when the lifecycle
    // is STARTED again.
    viewModel.eventFlow.flowWithLifecycle(lifecycle).collect(FlowCollectorAdapter(collectorAction))
}
