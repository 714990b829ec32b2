/*
 * Syncs all hubs and, on success, checks the scan result of the hub that the sync returns. A good
 * result sends SonosEvent, and a failure at either stage is only logged. The state is then set to
 * OnboardingState(true), whatever happened before.
 */
package app.onboarding2

import app.logging.Log2

internal class HubConnectionVerifier(
    private val viewModel: OnboardingViewModel
) {
    suspend fun verify() {
        viewModel.hubRepository.syncAll().fold(
            onSuccess = { connectedHub ->
                // Verify the last connected hub
                viewModel.hubVerifier.fetchScanResult(connectedHub).fold(
                    onSuccess = { viewModel.sendEvent(SonosEvent) },
                    onFailure = { verifyError ->
                        Log2.error(
                            verifyError,
                            "Failed to verify hub"
                        )
                    }
                )
            },
            onFailure = { connectedHubError ->
                Log2.error(connectedHubError, "No last connected hub available")
            }
        )
        viewModel.updateState { OnboardingState(true) }
    }
}
