/*
 * Holds the estimate form's state in a MutableStateFlow, which both state and observeState expose
 * read-only. Creating the model launches LoadEnergyHomeAction, which sets energyHome and seeds the
 * state. onDone launches SaveEnergyHomeAction, which reads energyHome. The save therefore needs
 * the load to have finished, because reading the lateinit property before it is set throws.
 */
package energy.estimate

import androidx.lifecycle.SavedStateHandle
import app.energy.EnergyUseCase
import app.energy6.EnergyHome
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import energy.analytics.EnergyAnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class EnergyEstimateViewModel(
    savedStateHandle: SavedStateHandle,
    val homeRepository: EnergyUseCase,
    val energyRepository: EnergyUseCase,
    val energyAnalytics: EnergyAnalyticsTracker,
) : BaseViewModel<EnergyEstimateState, EnergyHomeSavedEffect>(), EnergyEstimateHost {

    private val uiState: MutableStateFlow<EnergyEstimateState> = MutableStateFlow(EnergyEstimateState())

    lateinit var energyHome: EnergyHome

    override fun observeState(): StateFlow<EnergyEstimateState> = uiState

    override val state: StateFlow<EnergyEstimateState> get() = uiState

    /**
     * Null when the saved state has no "initialEstimate" entry.
     */
    val initialEstimate: String? = savedStateHandle["initialEstimate"]

    init {
        viewModelScope.launch {
            LoadEnergyHomeAction(this@EnergyEstimateViewModel).execute()
        }
    }

    /** The form's done button: the entered yearly estimate is saved to the energy home. */
    fun onDone() {
        viewModelScope.launch { SaveEnergyHomeAction(this@EnergyEstimateViewModel).execute() }
    }
}
