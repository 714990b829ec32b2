package app.zenvevo

import androidx.lifecycle.ViewModel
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
) : ViewModel(), AnalyticsTracker {
    private val state = MutableStateFlow(
        ZenveVoState(
            currentEnergyZone = null,
            isLoadingWebView = false,
            somethingWentWrong = false
        )
    )

    override fun uiState(): StateFlow<ZenveVoState> = state

    init {
        launchInLifecycle {
            // collectLatest cancels an unfinished update whenever a newer zone arrives.
            getEnergyOnboarding.repository.energyZone.collectLatest { zone ->
                updateState { it.copy(currentEnergyZone = zone) }
            }
        }
    }

    override fun onPowerOfAttorneyClick() {
        launchInLifecycle {
            // Clearing the error first hides a previous failure while a retry is loading.
            updateState { it.copy(isLoadingWebView = true, somethingWentWrong = false) }
            val result = energyRepository.fetchEnergyData()
            if (result.isSuccess) {
                // isSuccess was checked above, so getOrThrow cannot throw here.
                val url = result.getOrThrow()
                // The loading flag is cleared on both outcomes, so the spinner never stays on
                // after the fetch ends.
                updateState { it.copy(isLoadingWebView = false) }
                sendEvent(PoaUrlHolder(url = url))
            } else {
                updateState { it.copy(isLoadingWebView = false, somethingWentWrong = true) }
                Timber.e("Failed to fetch poa url")
            }
        }
    }

    override fun onWebViewLoaded() {
        updateState { it.copy(isLoadingWebView = false) }
    }

    override fun onCloseClick() = sendEvent(DeviceSettingsState.Close)

    override fun onChangeZoneClick() = sendEvent(DeviceSettingsState.ChangeZone)

    override fun onHelpClick() = sendEvent(DeviceSettingsState.Help)

    override fun onBackClick() = sendEvent(DeviceSettingsState.Back)
}
