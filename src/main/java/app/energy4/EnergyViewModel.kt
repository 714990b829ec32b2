package app.energy4

import app.base.BaseViewModel
import app.energy.EnergyUseCase
import app.energy6.ConsumptionComparison
import app.energyoverview.OverviewBack
import app.energyoverview.OverviewCompare
import app.energyoverview.OverviewEvent
import app.energyoverview.OverviewProfile
import app.rooms.ui.DashboardLambda
import app.ui.compose5.FocusBorderModifiers
import com.selravik.system2.domain.model.home.energy.PoaState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The similar-homes overview screen's view model (RouteScreens route 0, SimilarHomesScreen): it follows the
 * energy home (each home, or null, goes through DashboardLambda kind 1 back into [postResult]), and turns the
 * screen's taps (EnergyCallbacks) into the overview's events, which app.estimate.ScreenEventHandler kind 6 acts on.
 */
class EnergyViewModel(
    private val energyUseCase: EnergyUseCase,
) : BaseViewModel<SimilarHomesState, OverviewEvent>(), EnergyCallbacks {

    private val _state = MutableStateFlow(
        SimilarHomesState(
            estimate = false,
            isLoading = true,
            isPoaLoading = false,
            poaState = PoaState.NotSet,
            isEmpty = false,
            comparison = ConsumptionComparison(),
            similarHomeGroup = emptyList(),
            profileHomeType = null,
            profileHomeSize = null,
            profileResidents = null,
            showSomethingWentWrong = false,
            dialogState = FocusBorderModifiers,
        )
    )
    override val state: StateFlow<SimilarHomesState>
        get() = _state

    init {
        launch { energyUseCase.energyFlow.collect(DashboardLambda(1, this@EnergyViewModel)) }
    }

    /** Applies one of the screen's reducers (EnergyStateReducer.loaded / failed) to the state. */
    fun postResult(reducer: (SimilarHomesState) -> SimilarHomesState) = updateState { reducer(this) }

    override fun onBackClick() = sendEvent(OverviewBack)

    override fun onEditProfileClick() = sendEvent(OverviewProfile)

    override fun onInfoClick() = sendEvent(OverviewCompare())

    override fun onDismissDialog() = updateState { copy(showSomethingWentWrong = false) }

    // The progress dialog's back and cancel and the error dialog's button leave the screen.
    override fun onBack() = sendEvent(OverviewBack)

    override fun onCancel() = sendEvent(OverviewBack)

    override fun onNavigation() = sendEvent(OverviewBack)

    // The power of attorney is part of the energy profile.
    override fun goToPowerOfAttorney() = sendEvent(OverviewProfile)

    override fun showInformationDialog() = sendEvent(OverviewCompare())

    // The profile update banner's button opens the profile.
    override fun goToSettings() = sendEvent(OverviewProfile)
}
