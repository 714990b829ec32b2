/*
 * Holds the state of the residents-count dialog. On creation, a coroutine loads the stored count
 * through LoadResidentsCountSuspend. Confirming hands the count currently shown to
 * UpdateOnboardingSuspend, which saves it and reports success back through state and an effect.
 * Both helpers read and write this ViewModel's internal members.
 */
package app.ui.dialogs

import app.energy.EnergyUseCase
import app.energy3.EnergyMonitor
import app.energy3.EnergyStateUseCase
import app.base.BaseViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import energy.analytics.EnergyAnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ResidentsOnboardingViewModel(
    savedStateHandle: SavedStateHandle,
    internal val getOnboarding: EnergyMonitor,
    internal val updateOnboarding: EnergyStateUseCase,
    internal val tracker: EnergyUseCase,
    internal val energyAnalytics: EnergyAnalyticsTracker,
) : BaseViewModel<ConfirmationState, ResidentsOnboardingEffect>(), AnalyticsTracker {
    private val uiState = MutableStateFlow(
        ConfirmationState(
            1,
            true,
            false,
        )
    )

    /**
     * True only when the saved-state entry "commit" is exactly the string "true", and false when
     * the key is missing. UpdateOnboardingSuspend uses it to decide whether to fetch energy data
     * after saving.
     */
    internal val isCommitted = savedStateHandle.get<String>(
        key = "commit"
    ) == "true"
    /**
     * Stays null until the initial load finishes, which sets it to the stored count or 1.
     */
    internal var residentCount: Int? = null

    init {
        launch {
            LoadResidentsCountSuspend(this@ResidentsOnboardingViewModel).invoke()
        }
    }

    override val state: StateFlow<ConfirmationState> get() = uiState

    /** The confirm button: saves the residents count the dialog shows. */
    override fun confirmHomeResidents() {
        viewModelScope.launch {
            // The count is read when the button is pressed, so a confirm before the load completes
            // saves whatever the state held at that moment.
            UpdateOnboardingSuspend(this@ResidentsOnboardingViewModel, currentState().residents).invoke()
        }
    }

}
