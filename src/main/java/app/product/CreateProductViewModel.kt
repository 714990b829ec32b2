package app.product

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.device.command.DeviceCommandHandler
import app.device.model.ProductSummary
import app.icon.CustomIcon2
import com.selravik.system2.domain.model.autogen.ProductIcon
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The new device's name and icon (the Matter flow's edit-name step, EditNameDestination): follows
 * the device of the route's "deviceId" (loadDevice) and gives it the typed name and the picked
 * icon on the hub (the device command handler's updateItem). A saved device sends [FinishEvent].
 */
class CreateProductViewModel(
    savedStateHandle: SavedStateHandle,
    val stateRepository: DeviceCommandHandler,
) : BaseViewModel<EditUiState, EditEvent>() {

    private val uiState = MutableStateFlow(EditUiState())

    override val state: StateFlow<EditUiState> get() = uiState

    init {
        viewModelScope.launch { loadDevice(savedStateHandle) }
    }

    /** The device with [deviceId] as the home has it now; null while the home has none. */
    fun showDevice(deviceId: String, device: ProductSummary?) {
        uiState.update {
            if (device == null) {
                it.copy(isLoading = true, deviceId = deviceId)
            } else {
                it.copy(
                    isLoading = false,
                    deviceId = deviceId,
                    deviceName = device.name,
                    deviceIcon = device.productIcon,
                    availableIcons = ProductIcon.entries,
                )
            }
        }
    }

    /** Saves [name] and [icon] for the device; a failure is shown and the form can save again. */
    fun save(name: String, icon: CustomIcon2?) {
        val deviceId = uiState.value.deviceId
        uiState.update { it.copy(isSaving = true, showSomethingWentWrong = false) }
        viewModelScope.launch {
            if (stateRepository.updateItem(deviceId, name, icon).isSuccess) {
                sendEvent(FinishEvent(deviceId))
            } else {
                uiState.update { it.copy(isSaving = false, showSomethingWentWrong = true) }
            }
        }
    }
}
