package app.home.energy

import com.selravik.system2.domain.model.home.energy.HomeType
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.energy.Log2

/**
 * Stores the chosen home type in the onboarding data and moves on.
 */
internal class SaveHomeTypeCoroutine(
    private val viewModel: OnboardingViewModel,
    private val selectedHomeType: HomeType
) : suspend (CoroutineScope) -> Unit {

    /** The callers also pass the compiled block's continuation slot, which is always null; it is dropped. */
    constructor(viewModel: OnboardingViewModel, selectedHomeType: HomeType, continuation: Continuation<*>?) :
        this(viewModel, selectedHomeType)

    override suspend fun invoke(scope: CoroutineScope) {
        val onboarding = viewModel.getOnboarding.energyRepository.modelState.first()
        // copy keeps every other onboarding field exactly as read.
        val updateEnergyState = viewModel.updateOnboarding.updateEnergyState(onboarding.copy(homeType = selectedHomeType))
        val error = updateEnergyState.exceptionOrNull()
        // On failure only loading is cleared: no analytics, commit or Next event.
        if (error != null) {
            Log2.e(error, "Unable to update onboarding")
            viewModel.updateState(StateUpdater<HomeTypesState, HomeTypesState>(1))
            return
        }
        viewModel.energyAnalytics.trackHomeTypeSelected(selectedHomeType)
        if (viewModel.commitEnabled) {
            viewModel.onboardingStore.commit()
        }
        // Loading is cleared before Next is sent.
        viewModel.updateState(StateUpdater<HomeTypesState, HomeTypesState>(1))
        viewModel.sendEvent(DeviceRepositoryHolder.Next)
    }
}
