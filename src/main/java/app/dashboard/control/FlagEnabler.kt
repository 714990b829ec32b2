package app.dashboard.control

import energy.estimate.EstimateStateUpdater

class FlagEnabler(
    private val owner: SensorActionConfigViewModel,
    private val enabled: Boolean
) {
    // Applies the value locally first and restores the previous value when the sync fails.
    suspend operator fun invoke() {
        val viewModel = owner
        val requested = enabled
        viewModel.postPushState(enabled = requested)
        val syncUseCase = viewModel.syncUseCase
        val result = syncUseCase.load()
        if (result.isSuccess) {
            // Success and failure emit different updater kinds.
            viewModel.emitUpdate(EstimateStateUpdater(22))
        } else {
            // Rollback writes !requested, not a saved earlier value.
            viewModel.postPushState(enabled = !requested)
            viewModel.emitUpdate(EstimateStateUpdater(23))
        }
    }
}
