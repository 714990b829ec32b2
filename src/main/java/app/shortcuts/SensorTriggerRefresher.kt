package app.shortcuts

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

private class SensorTriggerRefresher(private val viewModel: ShortcutViewModel) : suspend (CoroutineScope) -> Unit {

    /** The launch block form ShortcutLaunchCoroutine (Java) hands to CoroutineLauncher.launch. */
    constructor(viewModel: ShortcutViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    /** Runs [refresh] as the launched coroutine's body. */
    override suspend operator fun invoke(coroutineScope: CoroutineScope) = refresh()

    public suspend fun refresh() {
        // A new snapshot cancels handling of the previous one if still running.
        viewModel.shortcutRepository.store.snapshots.collectLatest(
            ShortcutSnapshotHandler(viewModel, null)
        )
    }
}
