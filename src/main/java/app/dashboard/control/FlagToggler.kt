package app.dashboard.control

class FlagToggler(
    private val owner: SensorActionConfigViewModel,
    private val enabled: Boolean
) {
    // Applies the value locally first; on failure the opposite value is applied,
    // otherwise the device push settings are updated.
    suspend operator fun invoke() {
        val viewModel = owner
        val requested = enabled
        // Status is posted before the sync runs.
        viewModel.postPushState(status = requested)
        val syncUseCase = viewModel.syncUseCase
        val result = syncUseCase.load()
        if (result.isFailure) {
            viewModel.updatePushPermission(!requested)
        } else {
            // Device push settings change only after the sync succeeds.
            viewModel.updateDevicePushSettings(requested)
        }
    }
}
