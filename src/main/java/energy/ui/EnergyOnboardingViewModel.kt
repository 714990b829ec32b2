/*
 * Drives the household-items step of energy onboarding. On creation it reads the onboarding model
 * once, splits the non-restricted HomeExtra values into counter items and single-check items, and
 * hands them to a reducer. On confirm it turns the user's choices into an extras map and writes
 * that map back into the onboarding model. In commit mode it then refreshes energy data. Otherwise
 * it fetches the home and records analytics. Both paths end by sending done.
 */
package energy.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.SavedStateHandle
import app.analytics.events.EnergyCreatedProfileWithSolarPanelsEvent
import app.dashboard.ViewStateLambda
import app.energy.EnergyUseCase
import app.energy3.fetchEnergy
import app.energy.appliances.StateReducers
import app.energy3.EnergyMonitor
import app.energy3.EnergyStateUseCase
import com.selravik.system2.domain.analytics.EnergyPrices.EnergyFunctionEnabledEvent.EnergyFunction
import com.selravik.system2.domain.model.home.energy.HomeExtra
import energy.analytics.EnergyAnalyticsTracker
import app.energy6.EnergyOnboarding
import extras.ApplianceItem2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import app.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import logging.Log2

/**
 * View model of the household items step of the energy onboarding.
 */
class EnergyOnboardingViewModel2(
    savedStateHandle: SavedStateHandle,
    private val getOnboarding: EnergyMonitor,
    private val updateOnboarding: EnergyStateUseCase,
    private val homeRepository: EnergyUseCase,
    private val energyRepository: EnergyUseCase,
    private val energyAnalytics: EnergyAnalyticsTracker,
) : BaseViewModel<EnergyOnboardingState, Any>(), EnergyListener2 {
    private val stateFlow = MutableStateFlow(
        EnergyOnboardingState(
            scrollState = LazyListState(),
            counterExtras = listOf(),
            checkExtras = listOf(),
            showButtonLoading = false,
            confirmButtonEnabled = false,
            showError = false
        )
    )

    /**
     * Read once from the saved navigation arguments. Any value other than the string "true",
     * including a missing one, gives false.
     */
    private val commit = savedStateHandle.get<String>("commit") == "true"

    override val state: StateFlow<EnergyOnboardingState>
        get() = stateFlow

    override fun onDismiss() {
        sendEvent(DeviceSettingsViewModel.dismiss)
    }

    override fun onConfirm() {
        updateState(StateReducers(13))
        val state = currentState() as EnergyOnboardingState

        val counterExtrasCopy = state.counterExtras
        // associateBy keeps the last item for each key, so duplicate extras collapse to one entry.
        // Example: counters [A=2, D=0] and checks [B checked, C unchecked] give {A=2, D=0} and
        // {B=1, C=0}.
        val onlyCountExtras = counterExtrasCopy.associateBy({ it.extra }, { it.count })

        val singleCheckCopy: List<ApplianceItem2> = state.checkExtras
        val onlyCheckExtras = singleCheckCopy.associateBy({ it.extra as HomeExtra }, { if (it.checked) 1 else 0 })

        // Map plus keeps the right-hand value when a key appears in both maps, so a check entry
        // wins over a counter entry for the same extra.
        val map1 = onlyCountExtras + onlyCheckExtras
        // Zero counts and unchecked items are dropped. In the example above, the result is {A=2,
        // B=1}.
        val map = map1.filter { it.value > 0 }

        viewModelScope.launch {
            // Only the first emitted value is taken, so the update is built on a snapshot of the
            // model at confirm time.
            val currentOnboarding = getOnboarding.energyRepository.modelState.first()
            // Only extras changes. All other onboarding fields are copied from that snapshot.
            val update = currentOnboarding.copy(
                extras = map
            )

            updateOnboarding.updateEnergyState(update)
                .onFailure {
                    Log2.error(it, "Unable to update onboarding")
                    updateState(StateReducers(16))
                }
                .onSuccess {
                    // In commit mode the home fetch and the analytics are skipped, and done is
                    // sent right after the energy refresh.
                    if (commit) {
                        energyRepository.fetchEnergyData()
                        sendEvent(DeviceSettingsViewModel.done)
                    } else {
                        loadHome()
                    }
                }
        }
    }

    init {
        viewModelScope.launch {
            val onboarding: EnergyOnboarding = getOnboarding.energyRepository.modelState.first()

            // A missing extras map is replaced by an empty one before it reaches the reducer.
            val extras = onboarding.extras ?: emptyMap<Any?, Any?>()
            // Restricted extras are never offered on this screen. The rest are split by
            // isSingleCheck into a counter list and a check list.
            val items = HomeExtra
                .values()
                .filterNot { it in HomeExtra.restricted }

            val counterExtras =
                items.filterNot { it.isSingleCheck() }
            val checkExtras =
                items.filter { it.isSingleCheck() }

            updateState(ViewStateLambda(counterExtras, checkExtras, extras, this@EnergyOnboardingViewModel2, 23))
        }
    }

    /**
     * If the fetch fails, the return inside fold leaves this function early, so no analytics are
     * tracked and done is not sent.
     */
    private suspend fun loadHome() {
        val home =
            homeRepository.execute { homeRepository.fetchEnergy() }
                .fold(
                    onSuccess = {
                        Log2.debug("Got home $it")
                        updateState(StateReducers(14))
                        it
                    },
                    onFailure = {
                        Log2.error(it, "Unable to create energy home")
                        updateState(StateReducers(15))
                        return
                    }
                )

        val state = currentState() as EnergyOnboardingState
        // Solar panels count only when that item is present in the current state and checked.
        val hasSolarPanels = state.checkExtras.any { it.extra == HomeExtra.SolarPanel && it.checked }

        // Spot price and consumption are both reported as enabled every time the home fetch
        // succeeds.
        val function = EnergyFunction.SpotPrice
        energyAnalytics.trackEnergyFunctionEnabled(
            function
        )
        val function1 = EnergyFunction.Consumption
        energyAnalytics.trackEnergyFunctionEnabled(
            function1
        )
        when  {
            hasSolarPanels -> {
                energyAnalytics.sendEvent(EnergyCreatedProfileWithSolarPanelsEvent.INSTANCE)
            }
        }

        sendEvent(DeviceSettingsViewModel.done)
    }
}
