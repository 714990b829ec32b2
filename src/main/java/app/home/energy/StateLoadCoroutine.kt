package app.home.energy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Restores the home type stored in the onboarding data and refreshes the screen state.
 */
internal class StateLoadCoroutine(
    private val viewModel: OnboardingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first emission is read, so later onboarding changes do not rebuild the list.
        val onboarding = viewModel.getOnboarding().first()
        viewModel.selectedHomeType = onboarding.homeType
        viewModel.updateState { copy(homeTypes = viewModel.homeTypeItems()) }
    }
}
