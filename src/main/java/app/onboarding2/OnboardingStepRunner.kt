/*
 * Starts the view model's startGate as one onboarding step.
 */
package app.onboarding2

internal class OnboardingStepRunner(
    private val viewModel: OnboardingViewModel
) {
    suspend fun run() {
        viewModel.startGate.start()
    }
}
