package app.picker

import androidx.lifecycle.ViewModel
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A device picker's state: whether its device list is refreshing, the status of its last request and whether its
 * confirmation step shows.
 */
data class DevicePickerState(
    val isRefreshing: Boolean = false,
    val requestStatus: ResourceStatus<Unit> = ResourceStatus.UnExecuted(),
    val showConfirmation: Boolean = false,
)

/** A device picker's view model: its state. */
class DevicePickerViewModel : ViewModel() {
    val uiState = MutableStateFlow(DevicePickerState())
}

/**
 * What a device picker's retry acts on (app.dashboard.ActionLambda kind 28: the error dialog closes, the list
 * refreshes, the request status and the confirmation are reset).
 */
class DevicePickerHolder(val viewModel: DevicePickerViewModel)
