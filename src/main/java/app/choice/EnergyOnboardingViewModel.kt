/*
 * Drives the heat-source onboarding step, keeping its screen state in uiState. On creation it
 * reads the stored onboarding state once and takes its heat source as the current selection.
 * Tapping a tile replaces the selection. Confirm requires a selection, saves it into the
 * onboarding state, fetches energy data only when opened with commit "true", then sends SECONDARY.
 * Back sends PRIMARY.
 */
package app.choice

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.SavedStateHandle
import app.energy3.EnergyStateUseCase
import app.energy3.EnergyMonitor
import app.energy.EnergyUseCase
import energy.analytics.EnergyAnalyticsTracker
import app.ui2.HomeSetupHelpers
import app.ui.ApplianceTitle
import app.base.BaseViewModel
import app.logging.Log2
import com.selravik.system2.domain.model.home.energy.HeatSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class EnergyOnboardingViewModel(
    savedStateHandle: SavedStateHandle,
    private val getOnboarding: EnergyMonitor,
    private val updateOnboarding: EnergyStateUseCase,
    private val onboardingPreferences: EnergyUseCase,
    private val energyAnalytics: EnergyAnalyticsTracker,
) : BaseViewModel<State, ChoiceOption>(), ActionHandler {

    /**
     * Built once per view model: one tile per HeatSource value in declaration order, with texts
     * from HomeSetupHelpers. Loading and confirm-enabled both start false.
     */
    private val uiState = MutableStateFlow(
        State(
            scrollState = LazyListState(),
            heatSources = HeatSource.values().map { source ->
                val (title, description) = HomeSetupHelpers.heatSourceTexts(source)
                // A tap stores this source as the selection and pushes a state update built from
                // the source.
                ApplianceTitle(source, null, title, description) {
                    selectedSource = source
                    updateState(app.energy.appliances.StateUpdater(source, 9))
                }
            },
            showButtonLoading = false,
            confirmButtonEnabled = false
        )
    )
    /**
     * True only when the "commit" argument is exactly the string "true"; a missing argument or any
     * other value gives false.
     */
    private val commit: Boolean = savedStateHandle.get<String>("commit") == "true"
    /**
     * Null until the load finishes or a tile is tapped; onConfirm needs it non-null.
     */
    var selectedSource: HeatSource? = null

    /** The step's state for the base's updateState and the destination's collectors. */
    override val state: StateFlow<HeatSourceState> get() = uiState

    /** The confirm and back actions under the names the heat source screen calls them (ActionHandler). */
    override fun onAction() = onConfirm()

    override fun onDismiss() = onBack()

    init {
        // Runs the load once, when the view model is created.
        launch {
            loadHeatSource()
        }
    }

    override fun onConfirm() {
        updateState {
            copy(showButtonLoading = true)
        }
        // Confirming with nothing selected throws IllegalStateException with this message.
        val heatSource = selectedSource ?: error("Not valid type at time of confirm")
        launch {
            confirmHeatSource(heatSource)
        }
    }

    override fun state(): StateFlow<State> = uiState

    override fun onBack() {
        sendEvent(ChoiceOption.PRIMARY)
    }

    private suspend fun loadHeatSource() {
        // first() takes only the current onboarding snapshot; later changes are not followed.
        val onboarding = getOnboarding.energyRepository.onboardingState.first()
        selectedSource = onboarding.heatSource

        // The state update is built from the view model itself after selectedSource holds the
        // stored value.
        updateState(app.energy.appliances.StateUpdater(this, 10))
    }

    private suspend fun confirmHeatSource(heatSource: HeatSource) {
        // The latest stored state is read again and copied, so only heatSource changes and every
        // other field keeps its stored value.
        val onboarding = getOnboarding.energyRepository.onboardingState.first()
        val updated = onboarding.copy(heatSource = heatSource)
        // On failure the error is logged, loading is cleared and the method returns, so no
        // analytics, fetch or SECONDARY event follows.
        updateOnboarding.updateEnergyState(updated).onFailure {
            Log2.Default.e(it, "Unable to update onboarding")
            updateState { copy(showButtonLoading = false) }
            return
        }

        energyAnalytics.logMissingEnergyAnalytics("No analytics for HomeType?")
        if (commit) {
            onboardingPreferences.fetchEnergyData()
        }

        // Loading is cleared before SECONDARY is sent to move on.
        updateState { copy(showButtonLoading = false) }
        sendEvent(ChoiceOption.SECONDARY)
    }
}
