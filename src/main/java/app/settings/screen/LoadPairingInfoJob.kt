/*
 * Loads pairing data for a ScreenViewModel as a coroutine block: invoking it runs fetchData on the
 * view model's data source and, only on success, applies a StateUpdater built from the
 * MatterBridgeState and 0. A failed fetch applies no update.
 */
package app.settings.screen

import app.matter2.MatterBridgeState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadPairingInfoJob(private val viewModel: ScreenViewModel) : suspend (CoroutineScope) -> Unit {
    // The form ScreenViewModel.java hands to launchInLifecycle: the block with its (unused) completion.
    constructor(viewModel: ScreenViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val result = viewModel.dataSource.fetchData()

        result.onSuccess { state ->
            viewModel.updateState(
                StateUpdater(
                    state as MatterBridgeState,
                    0
                )
            )
        }
    }
}
