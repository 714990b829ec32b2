/*
 * Applies reducer 10 to the ScreenViewModel, fetches all data from its data source, then applies a
 * StateUpdater built from the result or, if the fetch failed, reducer 11.
 */
package app.settings.screen

import app.domain.onboarding.ReducerFunction
import app.matter2.MatterBridgeState

class ConfirmPairingJob(private val viewModel: ScreenViewModel) {
    suspend fun run() {
        viewModel.updateState(
            updater = ReducerFunction(10)
        )

        val result = viewModel.dataSource.fetchAll()

        if (result.exceptionOrNull() == null) {
            viewModel.updateState(
                StateUpdater(
                    result.getOrThrow() as MatterBridgeState,
                    1
                )
            )
        } else {
            viewModel.updateState(
                updater = ReducerFunction(11)
            )
        }
    }
}
