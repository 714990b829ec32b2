/*
 * Reads one onboarding snapshot, defaults a missing residents value to 1, and copies it into the
 * ViewModel's field and UI state.
 */
package app.ui.dialogs

import kotlinx.coroutines.flow.first

internal class LoadResidentsCountSuspend(private val viewModel: ResidentsOnboardingViewModel) {
    suspend operator fun invoke() {
        val onboarding = viewModel.getOnboarding.energyRepository.stateFlow.first()
        viewModel.residentCount = onboarding.residents ?: 1
        viewModel.updateState { copy(residents = viewModel.residentCount) }
    }
}
