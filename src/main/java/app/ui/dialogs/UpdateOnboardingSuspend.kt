/*
 * Saves the chosen residents count into the latest onboarding state. On success it logs analytics,
 * fetches energy data when committed, flags the save and emits the Next effect.
 */
package app.ui.dialogs

import kotlinx.coroutines.flow.first
import timber.log.Timber

internal class UpdateOnboardingSuspend(
    private val viewModel: ResidentsOnboardingViewModel,
    private val personCount: Int,
) {
    suspend operator fun invoke() {
        val currentState = viewModel.getOnboarding.energyRepository.stateFlow.first()
        val state = currentState.copy(
            shownInfoScreen = false,
            residents = personCount,
        )
        val result = viewModel.updateOnboarding.updateEnergyState(updater = state)
        // A failed update is only logged, and returning here skips analytics, the fetch,
        // saveSuccess and the Next effect.
        result.exceptionOrNull()?.let { error ->
            Timber.e(error, "Unable to update onboarding")
            return
        }
        viewModel.energyAnalytics.logMissingEnergyAnalytics(
            action = "No analytics for HomeResidents?",
        )

        // Fetches only when the screen was opened with "commit" set to "true".
        if (viewModel.isCommitted) {
            viewModel.tracker.fetchEnergyData()
        }

        viewModel.updateState {
            copy(saveSuccess = true)
        }
        viewModel.sendEffect(ResidentsOnboardingEffect.Next)
    }
}
