package locationsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import strings.UiText

/** The app's location access as the phone grants it. */
enum class LocationAccess { GRANTED, DENIED }

/**
 * The location settings screen (ScreenSectionLambda's location section): the access [status] and the optional hint
 * texts (title, description, the settings button's label) shown below it.
 */
data class LocationSettingsState(
    val status: LocationAccess = LocationAccess.DENIED,
    val title: UiText? = null,
    val description: UiText? = null,
    val action: UiText? = null,
)

/** What the location settings screen asks its host to do: open the app's page in the phone's settings. */
enum class LocationSettingsEvent { OPEN_APP_SETTINGS }

/** The location settings screen's view model: the access status is reported in; the button opens the settings. */
class LocationSettingsViewModel : ViewModel() {
    private val state = MutableStateFlow(LocationSettingsState())
    val uiState: StateFlow<LocationSettingsState> get() = state

    private val eventChannel = Channel<LocationSettingsEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    fun onAccessChanged(status: LocationAccess) {
        state.value = state.value.copy(status = status)
    }

    fun goToSettings() {
        viewModelScope.launch { eventChannel.send(LocationSettingsEvent.OPEN_APP_SETTINGS) }
    }
}
