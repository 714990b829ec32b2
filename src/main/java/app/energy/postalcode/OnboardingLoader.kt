/*
 * Fills the postcode screen once from the stored onboarding state. It shows any saved code, stops
 * the button loading, and enables confirm only when the code matches plainFivePattern.
 */
package app.energy.postalcode

import kotlinx.coroutines.flow.first
import postalcode.PostalCodePatterns

data class OnboardingLoader(
    val viewModel: PostalCodeViewModel
) {
    suspend fun load() {
        // Only the first emitted onboarding state is used; later changes are not followed.
        val onboarding =
            viewModel.getOnboarding.energyRepository.onboardingState.first()
        // An empty stored code counts as none, so attemptCount keeps its value.
        val postalCode = onboarding.postalCode
        if (postalCode != null && postalCode.length > 0) {
            // A stored code makes invalid edits show an error right away
            viewModel.attemptCount = 5
        }
        viewModel.updateState {
            copy(
                code = postalCode ?: "",
                showButtonLoading = false,
                confirmButtonEnabled = postalCode != null && PostalCodePatterns.plainFivePattern.matches(postalCode)
            )
        }
    }
}
