package app.home.energy

import androidx.lifecycle.SavedStateHandle
import app.core.coroutines.launchUnit
import androidx.lifecycle.ViewModel
import app.energy.EnergyUseCase
import app.energy3.EnergyStateUseCase
import app.energy3.EnergyMonitor
import app.ui2.HomeSetupHelpers
import com.selravik.system2.domain.model.home.energy.HomeType
import energy.analytics.EnergyAnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import ui.text.ActionIcon

/**
 * Backs the home-type onboarding screen: a fixed list of home types from which the user picks one.
 */
class OnboardingViewModel(
    savedStateHandle: SavedStateHandle,
    private val getOnboarding: EnergyMonitor,
    private val updateOnboarding: EnergyStateUseCase,
    private val energyUseCase: EnergyUseCase?,
    private val energyAnalytics: EnergyAnalyticsTracker,
) : ViewModel(), OnboardingStateHolder {

    // Whether the selection is committed right away ("commit" navigation argument).
    private val commitEnabled: Boolean = savedStateHandle.get<String>("commit") == "true"

    /**
     * Six items in fixed display order, none selected at start. The onClick lambdas call
     * onItemSelected only when invoked, so referring to it before its declaration is fine.
     */
    private val state = MutableStateFlow(
        HomeTypesState(
            listOf(
                HomeTypeItem(
                    type = HomeType.House,
                    selected = false,
                    title =  HomeSetupHelpers.homeTypeToStudioValue(HomeType.House),
                    icon = ActionIcon(R.drawable.home_onboarding_type_house),
                    selectedIcon = ActionIcon(R.drawable.home_onboarding_type_house_selected),
                    onClick = { onItemSelected(HomeType.House) },
                ),
                HomeTypeItem(
                    type = HomeType.SemiDetached,
                    selected = false,
                    title = HomeSetupHelpers.homeTypeToStudioValue(HomeType.SemiDetached),
                    icon = ActionIcon(R.drawable.home_onboarding_type_semi),
                    selectedIcon = ActionIcon(R.drawable.home_onboarding_type_semi_selected),
                    onClick = { onItemSelected(HomeType.SemiDetached) },
                ),
                HomeTypeItem(
                    type = HomeType.Townhouse,
                    selected = false,
                    title = HomeSetupHelpers.homeTypeToStudioValue(HomeType.Townhouse),
                    icon = ActionIcon(R.drawable.home_onboarding_type_terraced),
                    selectedIcon = ActionIcon(R.drawable.home_onboarding_type_terraced_selected),
                    onClick = { onItemSelected(HomeType.Townhouse) },
                ),
                HomeTypeItem(
                    type = HomeType.Apartment,
                    selected = false,
                    title = HomeSetupHelpers.homeTypeToStudioValue(HomeType.Apartment),
                    icon = ActionIcon(R.drawable.home_onboarding_type_apartment),
                    selectedIcon = ActionIcon(R.drawable.home_onboarding_type_apartment_selected),
                    onClick = { onItemSelected(HomeType.Apartment) },
                ),
                HomeTypeItem(
                    type = HomeType.HolidayHome,
                    selected = false,
                    title = HomeSetupHelpers.homeTypeToStudioValue(HomeType.HolidayHome),
                    icon = ActionIcon(R.drawable.home_onboarding_type_holiday),
                    selectedIcon = ActionIcon(R.drawable.home_onboarding_type_holiday_selected),
                    onClick = { onItemSelected(HomeType.HolidayHome) },
                ),
                HomeTypeItem(
                    type = HomeType.Other,
                    selected = false,
                    title = HomeSetupHelpers.homeTypeToStudioValue(HomeType.Other),
                    icon = ActionIcon(R.drawable.home_onboarding_type_other),
                    selectedIcon = ActionIcon(R.drawable.home_onboarding_type_other_selected),
                    onClick = { onItemSelected(HomeType.Other) },
                ),
            ),
            false,
            false,
        )
    )

    override val getState: StateFlow<HomeTypesState>
        get() = state

    /**
     * Null until a stored type is restored or the user picks one; kept in step with the item
     * flagged as selected.
     */
    private var selectedHomeType: HomeType? = null

    init {
        // Restore the previously chosen home type, if any.
        launchUnit {
            // Runs asynchronously, so the stored type is applied only once it loads and replaces
            // whatever selection the state holds at that moment.
            val homeType = getOnboarding(Unit).homeType

            // With nothing stored, the initial state stays as built, with no item selected.
            if (homeType != null) {
                selectedHomeType = homeType
                state.update {
                    it.copy(
                        items = it.items.map {
                            // Exactly one item ends up selected; if the stored type matches none
                            // of the six, all stay unselected.
                            it.copy(selected = it.type == homeType)
                        },
                    )
                }
            }
        }
    }

    private fun onItemSelected(type: HomeType) {
        selectedHomeType = type
        updateState {
            copy(
                items = items.map {
                    // Selection is single-choice and never toggles off: clicking the selected item
                    // again keeps it selected and clears every other item.
                    it.copy(selected = it.type == type)
                }
            )
        }
    }

}
