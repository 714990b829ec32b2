package energy.intro

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.energy.appliances.EnergyOnboardingAppliancesEvent
import app.energy.appliances.EnergyOnboardingAppliancesState
import app.energy.appliances.OnboardingViewModel
import app.onboarding.appliances.AppliancesEvent
import app.onboarding.appliances.AppliancesNavigation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The appliances step's screen state (app.energy4.RouteScreens route 8): the step's [appliances]. */
data class IntroState(@JvmField val appliances: EnergyOnboardingAppliancesState)

/**
 * The energy onboarding's appliances step (app.energy4.RouteScreens route 8,
 * EnergyOnboardingAppliancesScreen): the step's own view model ([appliances], which loads, edits
 * and saves the home's appliances) under the onboarding's navigation: back is
 * [AppliancesNavigation.BACK], the saved appliances [AppliancesNavigation.NEXT] (ScreenEventHandler kind 11).
 */
class IntroViewModel(@JvmField val appliances: OnboardingViewModel) : BaseViewModel<IntroState, AppliancesEvent>() {

    override val state: StateFlow<IntroState> =
        appliances.state.map(::IntroState).stateIn(viewModelScope, SharingStarted.Eagerly, IntroState(appliances.state.value))

    init {
        // The step's view model lives as long as this one.
        addCloseable { appliances.viewModelScope.cancel() }
        launch {
            appliances.events.collect { event ->
                sendEvent(
                    when (event) {
                        EnergyOnboardingAppliancesEvent.AppliancesRoute -> AppliancesNavigation.NEXT
                        EnergyOnboardingAppliancesEvent.OnboardingRoute -> AppliancesNavigation.BACK
                    },
                )
            }
        }
    }
}
