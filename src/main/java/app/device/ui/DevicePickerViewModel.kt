package app.device.ui

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesLoader
import app.continuations.EditScenesStateSynchronizer
import com.selravik.system2.screen.device.DeviceFragmentNavigationArgs
import app.ui.control.ScreenState
import ui.control.ScreenState2
import app.base.BaseViewModel
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DevicePickerViewModel(
    val context: Context,
    val getDevices: EditScenesFlowProvider,
    val getDeviceDetails: EditScenesStateSynchronizer,
    val renameDevice: EditScenesLoader,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel<ScreenState2, ScreenState>() {

    /**
     * Starts with the first flag true and type OTHER until DeviceListUpdater writes a state with
     * false.
     */
    val uiState: MutableStateFlow<ScreenState2> = MutableStateFlow(ScreenState2(true, false, DeviceTypeDTO.OTHER, "", "", false))

    /**
     * Navigation arguments are built on first access, not at construction.
     */
    val navArgsFlow: Lazy<DeviceFragmentNavigationArgs> = lazy {
        // A missing "controlArgs" entry throws instead of giving null, as for the device control screen.
        DeviceFragmentNavigationArgs.fromNavArgs(savedStateHandle.get<String>("controlArgs") ?: throw IllegalStateException("Missing navigation arguments"))
    }

    init {
        // Loading starts with the view model and is cancelled along with viewModelScope.
        viewModelScope.launch(block = DeviceListLoader(this))
    }

    fun onClose() {
        // This is the same Empty signal the list updater sends for an empty list.
        send(ScreenState.Empty)
    }

    override val state: StateFlow<ScreenState2> get() = uiState
}

/** Sends the picker's [event] through sendEvent, under the name its callers use (its close, the list updater's empty list). */
internal fun DevicePickerViewModel.send(event: ScreenState) = sendEvent(event)
