/*
 * Holds the generic control screen's state and turns the user's actions into navigation states.
 * Loading starts as soon as the view model is created. The loader reads genericId, collects the
 * device flow and leaves the screen when the id is missing.
 */
package app.control.generic

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.device.command.DeviceCommandHandler
import app.state.ChannelStateViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class GenericControlViewModel(
    val repository: DeviceCommandHandler,
    savedStateHandle: SavedStateHandle
) : ChannelStateViewModel<State, NavigationState>(), SonosScreen {
    private val uiState: MutableStateFlow<State> = MutableStateFlow(State())
    val genericId: String? = savedStateHandle.get<String>("generic_id")

    init {
        viewModelScope.launch(block = LoadGenericControlCoroutine(this))
    }

    override val mutableState: StateFlow<State>
        get() = uiState

    override fun onBack() {
        setState(GoBack)
    }

    /**
     * Does nothing until a device has been loaded into the state.
     */
    override fun onEdit() {
        val unspecifiedDevice = getState().unspecifiedDevice
        if (unspecifiedDevice != null) {
            setState(GoToEdit(unspecifiedDevice.id))
        }
    }
}
