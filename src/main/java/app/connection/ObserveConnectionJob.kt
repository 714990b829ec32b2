/*
 * Follows the Boolean connection state of connectionChecker's homeRepository and hands each value
 * to a BooleanStateUpdater built for the view model.
 */
package app.connection

import kotlinx.coroutines.flow.collectLatest

class ObserveConnectionJob(private val viewModel: HubConnectionViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form CoroutineLauncher.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(viewModel: HubConnectionViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke(viewModel)

    suspend operator fun invoke(viewModel: HubConnectionViewModel) {
        // collectLatest cancels an unfinished updater run when a newer value arrives, so only the
        // latest state is sure to be handled fully.
        viewModel.connectionChecker.homeRepository.connectionState.collectLatest(
            BooleanStateUpdater(
                viewModel, null
            ) as suspend (Boolean) -> Unit
        )
    }
}
