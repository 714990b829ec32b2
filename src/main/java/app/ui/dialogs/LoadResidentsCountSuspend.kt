package app.ui.dialogs

import kotlinx.coroutines.flow.first

internal class LoadResidentsCountSuspend(private val viewModel: ResidentsOnboardingViewModel) {
    suspend operator fun invoke() {
        val onboarding = viewModel.getOnboarding.energyRepository.modelState.first()
        // With no stored value the count falls back to one, which matches the initial UI state.
        viewModel.residentCount = onboarding.residents ?: 1
        viewModel.updateState { ConfirmationState(viewModel.residentCount ?: 1, showButtonLoading, confirmButtonEnabled) }
    }
}
