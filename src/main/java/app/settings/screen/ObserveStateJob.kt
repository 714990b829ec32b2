/*
 * Collects the settings state from the view model's preferences with collectLatest, handing each
 * value to a RefreshCoroutine; a newer value cancels the refresh still running for the previous
 * one.
 */
package app.settings.screen

import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ObserveStateJob(private val viewModel: ScreenViewModel) : suspend (CoroutineScope) -> Unit {
    // The form ScreenViewModel.java hands to launchInLifecycle: the block with its (unused) completion.
    constructor(viewModel: ScreenViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.preferences.settings.state.collectLatest(
            RefreshCoroutine(viewModel, null) as suspend (Any?) -> Unit
        )
    }
}
