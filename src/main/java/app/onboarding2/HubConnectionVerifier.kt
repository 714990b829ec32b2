package app.onboarding2

import timber.log.Timber

internal class HubConnectionVerifier(
    private val viewModel: OnboardingViewModel
) {
    suspend fun verify() {
        // Navigation happens only when both sync and scan succeed. Either failure is only logged.
        viewModel.hubRepository.syncAll().fold(
            onSuccess = { connectedHub ->
                // Verify the last connected hub
                viewModel.hubVerifier.fetchScanResult(connectedHub).fold(
                    onSuccess = { viewModel.sendEvent(SonosEvent) },
                    onFailure = { verifyError ->
                        Timber.e(
                            verifyError,
                            "Failed to verify hub"
                        )
                    }
                )
            },
            onFailure = { connectedHubError ->
                Timber.e(connectedHubError, "No last connected hub available")
            }
        )
        // Runs after every outcome, so the flag turns true on success and failure alike.
        viewModel.updateState { OnboardingState(true) }
    }
}
