package app.settings

import app.devices5.DeviceRepository

/**
 * Keeps the consent in step with the parent device whenever the combined device state reports
 * success.
 */
class DeviceFlowCollector(private val viewModel: ConsentViewModel) {

    suspend operator fun invoke() {
        viewModel.devicesRepository.combinedState.collect { state ->
            when (state) {
                is DeviceRepository.CombinedState.Success -> {
                    // Loading, error and parent-less states leave the current consent untouched.
                    if (state.hasParentDevice()) {
                        viewModel.applyConsent(state.parentDevice.dataConsent)
                    }
                }

                else -> Unit
            }
        }
    }
}
