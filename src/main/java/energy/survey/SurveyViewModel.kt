package energy.survey

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.onboarding.householditems.HouseholdItemsEvent
import app.onboarding.householditems.HouseholdItemsNavigation
import energy.ui.DeviceSettingsViewModel
import energy.ui.EnergyOnboardingState
import energy.ui.EnergyOnboardingViewModel2
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The household items step's screen state (app.energy4.RouteScreens route 11): the step's [items]. */
data class SurveyState(@JvmField val items: EnergyOnboardingState)

/**
 * The energy onboarding's household items step (app.energy4.RouteScreens route 11,
 * EnergyOnboardingHouseholdItemsScene): the step's own view model ([items], which loads, edits and
 * saves the household items) under the onboarding's navigation: leaving without saving is
 * [HouseholdItemsNavigation.BACK], a saved step [HouseholdItemsNavigation.NEXT]
 * (ScreenEventHandler kind 15).
 */
class SurveyViewModel(@JvmField val items: EnergyOnboardingViewModel2) : BaseViewModel<SurveyState, HouseholdItemsEvent>() {

    override val state: StateFlow<SurveyState> =
        items.state.map(::SurveyState).stateIn(viewModelScope, SharingStarted.Eagerly, SurveyState(items.state.value))

    init {
        // The step's view model lives as long as this one.
        addCloseable { items.viewModelScope.cancel() }
        launch {
            items.events.collect { event ->
                sendEvent(if (event == DeviceSettingsViewModel.done) HouseholdItemsNavigation.NEXT else HouseholdItemsNavigation.BACK)
            }
        }
    }
}
