package app.fenneto.controller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Collects the repository's settings flow with [StateCollector]. */
internal class ObserveSettingsContinuation(
    private val viewModel: ProfileViewModel,
) : suspend (CoroutineScope) -> Unit {
    // The form ProfileViewModel.java hands to CoroutineLauncher.launch: the block with its (unused) completion.
    constructor(viewModel: ProfileViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)


    public override suspend fun invoke(scope: CoroutineScope) {
        val source = viewModel.repository.settings()
        // collectLatest cancels the collector's work on the previous settings value as soon as a
        // newer one is emitted.
        source.collectLatest(StateCollector(viewModel))
    }
}
