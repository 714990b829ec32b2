package app.hub.onboarding

import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The add-hub step that checks the hub is on the network (app.dashboard.ScreenContent, kind 1). [JalraViaState]
 * says whether the network help shows and whether the user confirmed the hub is ready to be scanned for; the
 * events ([RepositoryEventKind]) go to OnboardingEventHandler kind 0: scan (Power), help, the phone's Wi-Fi
 * settings, close.
 */
class JalraViaViewModel : BaseViewModel<JalraViaState, RepositoryEvent>() {
    private val uiState = MutableStateFlow(JalraViaState(isNetworkConfiguringStep = false, isJalraViaReadyForScan = false))
    override val state: StateFlow<JalraViaState> get() = uiState

    /** The user ticks (or unticks) that the hub's light shows it is connected. */
    fun onReadyChanged(ready: Boolean) = uiState.update { it.copy(isJalraViaReadyForScan = ready) }

    /** Shows (or leaves) the help on putting the hub on the network. */
    fun onNetworkHelp(show: Boolean) = uiState.update { it.copy(isNetworkConfiguringStep = show) }

    fun onScan() = sendEvent(RepositoryEventKind.Power)
    fun onHelp() = sendEvent(RepositoryEventKind.Help)
    fun onWifiSettings() = sendEvent(RepositoryEventKind.WifiSettings)
    fun onClose() = sendEvent(RepositoryEventKind.Close)
}
