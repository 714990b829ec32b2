package wifiinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The hub set-up's Wi-Fi notice (ScreenSectionLambda kind 1): whether the notice card still shows. */
data class WifiInfoState(val showInfo: Boolean = true)

/** What the Wi-Fi notice asks its screen to do: open the phone's Wi-Fi settings. */
enum class WifiInfoEvent { OPEN_WIFI_SETTINGS }

/**
 * The hub set-up's Wi-Fi notice: the card shows until the user dismisses it; its action (screens.ScreenCallbacks
 * kind 2) asks the screen to open the phone's Wi-Fi settings.
 */
class WifiInfoViewModel : ViewModel() {
    private val state = MutableStateFlow(WifiInfoState())
    val uiState: StateFlow<WifiInfoState> get() = state

    private val eventChannel = Channel<WifiInfoEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    fun dismissWiFiInfo() = state.update { it.copy(showInfo = false) }

    fun openWifiSettings() {
        viewModelScope.launch { eventChannel.send(WifiInfoEvent.OPEN_WIFI_SETTINGS) }
    }
}
