/*
 * Supplies one result for the move-device-to-room screen, chosen by kind. Kind 0 starts saving the
 * device's new room and kind 1 builds a dialog. Any other kind returns the deviceId argument, or
 * an empty string when there is none.
 */
package app.devices.edit

import androidx.lifecycle.viewModelScope
import app.ui2.DialogUtils
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.MoveDeviceToRoomFragment
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.launch

class MoveDeviceToRoomSupplier(
    private val kind: Int,
    private val fragment: MoveDeviceToRoomFragment,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Nothing happens at all until the room adapter has a current room.
                if (fragment.roomAdapter.currentRoom != null) {
                    val viewModel = fragment.viewModel as MoveDeviceToRoomViewModel
                    viewModel.mutableUiState.value = viewModel.uiState
                    // Only a device whose room actually changes gets saved
                    val selectedDevice = fragment.viewModel.uiStateFlow.value.selectedDevice?.takeIf { selectedDevice ->
                        selectedDevice.room != fragment.viewModel.uiState.selectedRoom && fragment.viewModel.uiState.selectedRoom != null
                    }
                    // A device gets through only if a room is selected and it differs from the
                    // device's room. The save then runs as a coroutine in the view model's scope.
                    if (selectedDevice != null) {
                        val selectedRoom = fragment.viewModel.uiState.selectedRoom
                        if (selectedRoom != null) {
                            viewModel.viewModelScope.launch {
                                DeviceRoomSaver(
                                    viewModel,
                                    selectedDevice,
                                    selectedRoom,
                                )(this)
                            }
                        }
                    } else {
                        // No device loaded, no room chosen, or the same room picked again all end
                        // here. Each publishes an Error status carrying the text "Nothing done".
                        fragment.viewModel.uiState = fragment.viewModel.uiState.copy(
                            requestStatus = ResourceStatus.Error("Nothing done")
                        )
                        fragment.viewModel.mutableUiState.value = fragment.viewModel.uiState
                    }
                }
                Unit
            }
            1 -> {
                DialogUtils.createDialog(fragment)
            }
            else -> {
                fragment.arguments?.getString("deviceId") ?: ""
            }
        }
    }
}
