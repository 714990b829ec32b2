package app.shortcuts

import kotlinx.coroutines.flow.collectLatest

private class SensorTriggerRefresher(private val viewModel: ShortcutViewModel) {

    public suspend fun refresh() {
        // A new snapshot cancels handling of the previous one if still running.
        viewModel.shortcutRepository.store.snapshots.collectLatest(
            ShortcutSnapshotHandler(viewModel, null)
        )
    }
}
