/*
 * Drives the home-type step of onboarding by holding six selectable home-type tiles in a state
 * flow and tracking which type is chosen. Tile taps and selectHomeType both go through
 * onItemSelected, which records the type and rebuilds the state. At startup, init reads the first
 * stored model state and, if it holds a home type, applies it the same way. One-off analytics
 * events pass through a buffered channel that the screen collects as the events flow.
 */
package app.home.energy

import com.selravik.system2.R

import androidx.lifecycle.SavedStateHandle
import app.core.coroutines.launchUnit
import app.core.viewmodel.ViewModel
import app.energy.EnergyUseCase
import app.energy3.EnergyStateUseCase
import app.energy3.EnergyMonitor
import app.ui2.HomeSetupHelpers
import com.selravik.system2.domain.model.home.energy.HomeType
import energy.analytics.EnergyAnalyticsTracker
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import ui.text.IconResource
import ui.text.ActionIcon

class OnboardingViewModel(
    savedStateHandle: SavedStateHandle,
    val getOnboarding: EnergyMonitor,
    val updateOnboarding: EnergyStateUseCase,
    private val energyUseCase: EnergyUseCase?,
    val energyAnalytics: EnergyAnalyticsTracker,
) : ViewModel(), OnboardingStateHolder {

    // Whether the selection is committed right away ("commit" navigation argument).
    val commitEnabled: Boolean = savedStateHandle.get<String>("commit") == "true"

    /**
     * Holds six tiles, one for each HomeType listed, and all start unselected. Their onSelectClick
     * lambdas call onItemSelected only when a tile is tapped, so referring to this view model
     * during construction does no harm.
     */
    private val state = MutableStateFlow(
        HomeTypesState(
            listOf(
                HomeTypeItem(
                    homeType = HomeType.House,
                    selected = false,
                    title =  HomeSetupHelpers.homeTypeToStudioValue(HomeType.House),
                    unselectedImage = IconResource(R.drawable.home_onboarding_type_house),
                    selectedImage = IconResource(R.drawable.home_onboarding_type_house_selected),
                    onSelectClick = { onItemSelected(HomeType.House) },
                ),
                HomeTypeItem(
                    homeType = HomeType.SemiDetached,
                    selected = false,
                    title = HomeSetupHelpers.homeTypeToStudioValue(HomeType.SemiDetached),
                    unselectedImage = IconResource(R.drawable.home_onboarding_type_semi),
                    selectedImage = IconResource(R.drawable.home_onboarding_type_semi_selected),
                    onSelectClick = { onItemSelected(HomeType.SemiDetached) },
                ),
                HomeTypeItem(
                    homeType = HomeType.Townhouse,
                    selected = false,
                    title = HomeSetupHelpers.homeTypeToStudioValue(HomeType.Townhouse),
                    unselectedImage = IconResource(R.drawable.home_onboarding_type_terraced),
                    selectedImage = IconResource(R.drawable.home_onboarding_type_terraced_selected),
                    onSelectClick = { onItemSelected(HomeType.Townhouse) },
                ),
                HomeTypeItem(
                    homeType = HomeType.Apartment,
                    selected = false,
                    title = HomeSetupHelpers.homeTypeToStudioValue(HomeType.Apartment),
                    unselectedImage = IconResource(R.drawable.home_onboarding_type_apartment),
                    selectedImage = IconResource(R.drawable.home_onboarding_type_apartment_selected),
                    onSelectClick = { onItemSelected(HomeType.Apartment) },
                ),
                HomeTypeItem(
                    homeType = HomeType.HolidayHome,
                    selected = false,
                    title = HomeSetupHelpers.homeTypeToStudioValue(HomeType.HolidayHome),
                    unselectedImage = IconResource(R.drawable.home_onboarding_type_holiday),
                    selectedImage = IconResource(R.drawable.home_onboarding_type_holiday_selected),
                    onSelectClick = { onItemSelected(HomeType.HolidayHome) },
                ),
                HomeTypeItem(
                    homeType = HomeType.Other,
                    selected = false,
                    title = HomeSetupHelpers.homeTypeToStudioValue(HomeType.Other),
                    unselectedImage = IconResource(R.drawable.home_onboarding_type_other),
                    selectedImage = IconResource(R.drawable.home_onboarding_type_other_selected),
                    onSelectClick = { onItemSelected(HomeType.Other) },
                ),
            ),
            false,
            false,
        )
    )

    /**
     * Hands out the mutable flow under the read-only StateFlow type, so outside code can collect
     * updates but cannot emit them.
     */
    override val getState: StateFlow<HomeTypesState>
        get() = state

    /**
     * With BUFFERED capacity, events sent before any collector starts wait in the buffer instead
     * of being dropped.
     */
    private val eventChannel = Channel<AnalyticsTracker>(Channel.BUFFERED)

    /** The screen's one-off events in the order sent; each goes to one collector. */
    val events: Flow<AnalyticsTracker> = eventChannel.receiveAsFlow()

    /**
     * The send runs in its own coroutine, so callers don't suspend; send itself waits only when
     * the buffer is full.
     */
    fun sendEvent(event: AnalyticsTracker) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    /**
     * Stays null until a stored type is restored or a tile is tapped; each later selection
     * overwrites it.
     */
    var selectedHomeType: HomeType? = null

    init {
        // Restore the previously chosen home type, if any.
        launchUnit {
            // first() suspends until modelState emits, then takes only that one value, so later
            // repository changes don't reach this screen.
            val homeType = getOnboarding.energyRepository.modelState.first().homeType

            // When no home type is stored, the state stays as built, with every tile unselected.
            if (homeType != null) {
                selectedHomeType = homeType
                // Builds the updater from this view model and a numeric code, applies it to the
                // current state and casts the result back to HomeTypesState.
                state.update { app.energy.appliances.StateUpdater(this@OnboardingViewModel, 22)(it) as HomeTypesState }
            }
        }
    }

    /** A home type tile was tapped (HomeTypeSelector): it becomes the one selected. */
    fun selectHomeType(type: HomeType) = onItemSelected(type)

    /**
     * Tile clicks and selectHomeType both end here, so the two ways of choosing a type behave the
     * same.
     */
    private fun onItemSelected(type: HomeType) {
        // The field is set before the state rebuild, so it already holds the new type when the
        // update runs.
        selectedHomeType = type
        // Unlike init, this builds the updater from the tapped type with a different code, and it
        // goes through updateState rather than state.update.
        updateState { app.energy.appliances.StateUpdater(type, 21)(this) as HomeTypesState }
    }

}
