/*
 * Drives the screen's state from the monitored energy zone and a power-of-attorney URL fetch, and
 * turns button presses into one-off events. A single MutableStateFlow holds the state. The init
 * block keeps currentEnergyZone in step with the repository, and onPowerOfAttorneyClick sets the
 * loading and error flags around the fetch. The navigation methods send events and leave the state
 * unchanged.
 */
package app.zenvevo

import app.base.BaseViewModel
import app.energy.EnergyUseCase
import app.energy3.EnergyMonitor
import timber.log.Timber
import app.ui2.launchInLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class ZenveVoViewModel(
    private val getEnergyOnboarding: EnergyMonitor,
    private val energyRepository: EnergyUseCase,
) : BaseViewModel<ZenveVoState, Any>(), AnalyticsTracker {
    /**
     * Starts with no zone and both flags off until the repository emits.
     */
    private val stateFlow = MutableStateFlow(
        ZenveVoState(
            currentEnergyZone = null,
            isLoadingWebView = false,
            somethingWentWrong = false
        )
    )

    /**
     * Both accessors return the same flow, so observers of either see the same updates.
     */
    override fun uiState(): StateFlow<ZenveVoState> = stateFlow

    override val state: StateFlow<ZenveVoState> get() = stateFlow

    init {
        launchInLifecycle {
            getEnergyOnboarding.repository.energyZone.collectLatest { zone ->
                updateState { copy(currentEnergyZone = zone) }
            }
        }
    }

    override fun onPowerOfAttorneyClick() {
        launchInLifecycle {
            // Clearing the error here hides an earlier failure while a retry is loading.
            updateState { copy(isLoadingWebView = true, somethingWentWrong = false) }
            val result = energyRepository.fetchPoaUrl()
            if (result.isSuccess) {
                val url = result.getOrThrow()
                updateState { copy(isLoadingWebView = false) }
                // Loading is cleared before the URL event goes out, and onWebViewLoaded clears it
                // again.
                sendEvent(PoaUrlHolder(poaUrl = url))
            } else {
                updateState { copy(isLoadingWebView = false, somethingWentWrong = true) }
                Timber.e("Failed to fetch poa url")
            }
        }
    }

    override fun onWebViewLoaded() {
        updateState { copy(isLoadingWebView = false) }
    }

    override fun onCloseClick() = sendEvent(DeviceSettingsState.Close)

    override fun onChangeZoneClick() = sendEvent(DeviceSettingsState.ChangeZone)

    override fun onHelpClick() = sendEvent(DeviceSettingsState.Help)

    override fun onBackClick() = sendEvent(DeviceSettingsState.Back)

    override fun goToHomeEnergyProfile() = sendEvent(EnergyZoneAction.Profile)

    override fun goToClearModulesSettings() = sendEvent(EnergyZoneAction.RemoveProfile)

    override fun clearSomethingWentWrong() = updateState { copy(somethingWentWrong = false) }
}
