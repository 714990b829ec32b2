package app.selection

import app.devices.edit.MoveDeviceToRoomViewModel
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.MoveDeviceToRoomUIState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The device-to-room move page as its device selection step holds it (app.dashboard.ActionLambda kind 2: the result
 * dialog closed, the page's request status is reset): the page's state under the names the step reads.
 */
class DeviceSelectionHolder(moveViewModel: MoveDeviceToRoomViewModel) {
    val viewModel = MoveState(moveViewModel.uiStateFlow)

    /** The page's state flow. */
    class MoveState(val uiState: MutableStateFlow<MoveDeviceToRoomUIState>)
}
