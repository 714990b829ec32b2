package energy.estimate

import androidx.lifecycle.SavedStateHandle
import app.energy.EnergyUseCase
import app.energy6.EnergyHome
import app.mvi.StateViewModel
import energy.analytics.EnergyAnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class EnergyEstimateViewModel(
    savedStateHandle: SavedStateHandle,
    val homeRepository: EnergyUseCase,
    val energyRepository: EnergyUseCase,
    val energyAnalytics: EnergyAnalyticsTracker,
) : StateViewModel<EnergyEstimateState>(), EnergyEstimateHost {

    /**
     * The state starts from defaults, so estimate reads "1" until loading updates it.
     */
    private val uiState: MutableStateFlow<EnergyEstimateState> = MutableStateFlow(EnergyEstimateState())

    /**
     * Reading this before LoadEnergyHomeAction assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var energyHome: EnergyHome

    override fun observeState(): StateFlow<EnergyEstimateState> = uiState

    val initialEstimate: String? = savedStateHandle["initialEstimate"]

    init {
        // Loading starts on construction, and saving depends on it.
        launch {
            LoadEnergyHomeAction(this@EnergyEstimateViewModel).execute()
        }
    }
}
