/*
 * A view model for one light controller. The light controller id is read from saved state; a
 * missing id sends a GoBack event, and otherwise loadController runs in viewModelScope. Each
 * RemoteCallbacks click method sends exactly one navigation Event. The state property and
 * getUiState return the same flow.
 */
package lightcontroller.nav

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.device.command.DeviceCommandHandler
import com.selravik.system2.screen.dashboard.common.remote.RemoteControlModels.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import remote.connected.RemoteCallbacks

class LightControllerViewModel(
    val lightControllerRepository: DeviceCommandHandler,
    val deviceRepository: DeviceCommandHandler,
    val productRepository: DeviceCommandHandler,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<Any?, Event>(), RemoteCallbacks {
    /**
     * The state flow starts as null and stays null until loaded data is written into it.
     */
    private val uiState = MutableStateFlow<Any?>(null)
    override val state: StateFlow<Any?> get() = uiState

    fun getUiState(): StateFlow<Any?> = this.uiState

    init {
        val lightControllerId = savedStateHandle
            .get<String>("light_controller_id")
        // With no id nothing is loaded, so the state flow stays null.
        if (lightControllerId == null) {
            sendEvent(Event.GoBack)
        } else {
            // viewModelScope cancels this load when the view model is cleared.
            viewModelScope.launch {
                this@LightControllerViewModel.loadController(lightControllerId)
            }
        }
    }

    override fun onEditClick() {
        sendEvent(Event.GoToEdit)
    }

    override fun onEditConnectedProductsClick() {
        sendEvent(Event.GoToEditConnectedProducts)
    }

    override fun onBackClick() {
        sendEvent(Event.GoBack)
    }

    override fun onRenleVelClick() {
        sendEvent(Event.GoToRenleVel)
    }
}
