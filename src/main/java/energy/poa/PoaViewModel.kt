/*
 * Holds the junction screen's state and runs its actions. The init first sets showSteps, then
 * starts three jobs: one loads the onboarding record, one fetches the comparison that ends
 * loading, and one copies poaState from the observed energy state. openPoa fetches a URL and sends
 * it as a PoaUrlEffect. skipPoa saves the onboarding record and sends ShowHub. A failed comparison
 * fetch or a failed URL fetch sets showSomethingWentWrong.
 */
package energy.poa

import androidx.lifecycle.viewModelScope
import app.analytics.events.EnergyOnboardingSkipPoaEvent
import app.base.BaseViewModel
import app.cache.RepositoryTask
import app.energy.EnergyUseCase
import app.energy3.EnergyMonitor
import app.energy3.EnergyStateUseCase
import app.energy6.ConsumptionComparison
import app.energy6.EnergyOnboarding
import app.ui2.launchInLifecycle
import com.selravik.system2.domain.model.home.energy.PoaState
import energy.analytics.EnergyAnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PoaViewModel(
    private val showSteps: Boolean,
    private val getOnboarding: EnergyMonitor,
    private val getComparison: RepositoryTask,
    private val updateOnboarding: EnergyStateUseCase,
    private val getPoaUrl: EnergyUseCase,
    private val observeState: EnergyUseCase,
    private val energyAnalytics: EnergyAnalyticsTracker,
) : BaseViewModel<PoaUiState, PoaEffect>(), PoaViewModelApi {
    val uiState = MutableStateFlow(PoaUiState())
    override val state: StateFlow<PoaUiState> get() = uiState
    /** The route's show_steps flag, under the name the init's compiled state reducer (DispatchLambda kind 12) reads it. */
    val comparison: Boolean get() = showSteps
    private lateinit var onboarding: EnergyOnboarding
    private var poaFetched = false

    init {
        updateState {
            copy(showSteps = showSteps)
        }
        launchInLifecycle {
            // skipPoa needs this assignment to have finished, because reading the lateinit
            // onboarding before it is set throws.
            onboarding = getOnboarding.energyRepository.modelState.first()
        }
        launchInLifecycle {
            // The comparison fetch ends loading; a failed one also sets showSomethingWentWrong.
            getComparison.execute().fold(
                onSuccess = { result ->
                    updateState {
                        // The result is cast to ConsumptionComparison, so a result of any other
                        // type throws inside onSuccess.
                        copy(loading = false, comparison = result as ConsumptionComparison)
                    }
                },
                onFailure = { updateState { copy(loading = false, showSomethingWentWrong = true) } }
            )
        }
        launchInLifecycle {
            observeState.energyFlow.collectLatest {
                // A null emission sets poaState to NotSet instead of keeping the previous value.
                updateState { copy(poaState = it?.poaState ?: PoaState.NotSet) }
            }
        }
    }

    override fun openPoa() {
        viewModelScope.launch {
            // Only a successful fetch sets poaFetched. Neither branch touches loading.
            getPoaUrl.fetchPoaUrl().fold(
                onSuccess = {
                    poaFetched = true
                    sendEvent(PoaUrlEffect(it))
                },
                onFailure = { updateState { copy(showSomethingWentWrong = true) } }
            )
        }
    }

    override fun skipPoa() {
        launchInLifecycle {
            // The record is saved with shownInfoScreen set to false before the analytics event and
            // ShowHub are sent, so the hub opens only after the write returns.
            updateOnboarding.updateEnergyState(onboarding.copy(shownInfoScreen = false))
            energyAnalytics.sendEvent(EnergyOnboardingSkipPoaEvent.INSTANCE)
            sendEvent(ShowHub)
        }
    }

    override fun sendPoaUiEvent() {
        sendEvent(PoaUiEvent)
    }

    override fun stateFlow(): StateFlow<PoaUiState> = uiState

}
