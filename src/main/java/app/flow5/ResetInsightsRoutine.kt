/*
 * Asks resetRepository.fetchByName to reset one outlet's insight values, then records the outcome
 * in the view model's state. Success applies reducer 15, and failure logs the error and applies
 * reducer 16.
 */
package app.flow5

import app.analytics.events.Log2
import app.callbacks.StateReducer

internal class ResetInsightsRoutine(
    private val viewModel: OutletControlViewModel,
    private val outletId: String
) {
    suspend operator fun invoke() {
        viewModel.resetRepository.fetchByName(outletId)
            .onSuccess {
                viewModel.updateState(StateReducer(15))
            }
            .onFailure { e ->
                Log2.instance.error("Couldn't reset insight values $e")
                viewModel.updateState(StateReducer(16))
            }
    }
}
