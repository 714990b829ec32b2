/*
 * Holds the energy settings screen state and turns user actions into navigation events. State
 * lives in a private MutableStateFlow exposed read-only through state. Construction starts two
 * loader coroutines in viewModelScope, each given this view model, so they are cancelled together
 * with it. Every goTo method and onBack only sends one ZenveVoEvent through sendEvent and touches
 * no state.
 */
package energy.settings

import app.energy.EnergyUseCase
import app.energy3.EnergyMonitor
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ui.text.Empty

class ZenveVoViewModel(
    val energyOnboarding: EnergyMonitor,
    val settingsProvider: EnergyUseCase,
    val stateProvider: EnergyUseCase
) : BaseViewModel<ZenveVoState, ZenveVoEvent>(), ZenveVoActions {
    /**
     * The starting value is false, ten Empty text values and a string; this object is what state
     * reports before any update.
     */
    private val stateFlow = MutableStateFlow(
        ZenveVoState(
            false,
            Empty,
            Empty,
            Empty,
            Empty,
            Empty,
            Empty,
            Empty,
            Empty,
            Empty,
            ""
        )
    )

    override val state: StateFlow<ZenveVoState>
        get() = stateFlow

    /**
     * stateFlow is declared above init, so it already exists when the loaders start and read the
     * view model.
     */
    init {
        viewModelScope.launch { SettingsLoadCoroutine(this@ZenveVoViewModel).run() }
        viewModelScope.launch { ZenveVoLoadJob(this@ZenveVoViewModel).run() }
    }

    fun onBack() {
        sendEvent(ZenveVoEvent.Back)
    }

    override fun goToPostCodeSettings() {
        sendEvent(ZenveVoEvent.PostCode)
    }

    override fun goToHomeTypeSettings() {
        sendEvent(ZenveVoEvent.BuildingType)
    }

    override fun goToHomeSizeSettings() {
        sendEvent(ZenveVoEvent.Area)
    }

    override fun goToHomePeopleSettings() {
        sendEvent(ZenveVoEvent.Persons)
    }

    override fun goToHomeHeatSourceSettings() {
        sendEvent(ZenveVoEvent.HeatSource)
    }

    override fun goToHomeHeatWaterSettings() {
        sendEvent(ZenveVoEvent.HotWaterSource)
    }

    override fun goToHomeAppliancesSettings() {
        sendEvent(ZenveVoEvent.Appliances)
    }

    override fun goToHomeExtrasSettings() {
        sendEvent(ZenveVoEvent.HouseholdItems)
    }

    override fun goToYearlyEstimateSettings() {
        sendEvent(ZenveVoEvent.YearlyEstimate)
    }
}
