package energy.profile

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.choice.ChoiceOption
import app.choice.EnergyOnboardingViewModel
import app.choice.HeatSourceState
import app.onboarding.heatsource.HeatSourceEvent
import app.onboarding.heatsource.HeatSourceNavigation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The heat source step's screen state (app.energy4.RouteScreens route 14): the step's [heatSource]. */
data class ProfileState(@JvmField val heatSource: HeatSourceState)

/**
 * The energy onboarding's heat source step (app.energy4.RouteScreens route 14,
 * EnergyOnboardingHeatSourceScreen): the step's own view model ([heatSource], which loads, picks
 * and saves the home's heat source) under the onboarding's navigation: back
 * ([ChoiceOption.PRIMARY]) is [HeatSourceNavigation.BACK], the saved source
 * ([ChoiceOption.SECONDARY]) [HeatSourceNavigation.NEXT] (ScreenEventHandler kind 17).
 */
class ProfileViewModel(@JvmField val heatSource: EnergyOnboardingViewModel) : BaseViewModel<ProfileState, HeatSourceEvent>() {

    override val state: StateFlow<ProfileState> =
        heatSource.state().map(::ProfileState).stateIn(viewModelScope, SharingStarted.Eagerly, ProfileState(heatSource.state().value))

    init {
        // The step's view model lives as long as this one.
        addCloseable { heatSource.viewModelScope.cancel() }
        launch {
            heatSource.events.collect { event ->
                sendEvent(if (event === ChoiceOption.SECONDARY) HeatSourceNavigation.NEXT else HeatSourceNavigation.BACK)
            }
        }
    }
}
