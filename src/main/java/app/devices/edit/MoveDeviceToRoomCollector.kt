/*
 * Collects flow values into the move-to-room view model's UI state, with kind choosing how each
 * value is read: 0 takes a room list, 1 a resource status, and any other kind a selected device.
 * Each branch builds a new state with copy, stores it in viewModel.uiState and then publishes that
 * same object through mutableUiState, so both hold the same state.
 */
package app.devices.edit

import app.logging.Logger
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.MoveDeviceToRoomUIState
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.DeviceUtils
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import app.devices.edit.movestate.copy
import app.devices.edit.movestate.getString2

class MoveDeviceToRoomCollector(val viewModel: MoveDeviceToRoomViewModel, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(data: Any?) {
        when (kind) {
            0 -> {
                val rooms = data as List<RoomDTO>?
                viewModel.uiState = viewModel.uiState.copy(rooms = rooms ?: emptyList())
                viewModel.mutableUiState.value = viewModel.uiState
            }
            1 -> {
                viewModel.uiState = viewModel.uiState.copy(status = data as ResourceStatus<*>?)
                viewModel.mutableUiState.value = viewModel.uiState
            }
            else -> {
                val selectedDevice = data as Device?
                val selectedDevice2 = (viewModel.uiStateFlow.value as MoveDeviceToRoomUIState).selectedDevice
                if (selectedDevice != selectedDevice2) {
                    Logger.debug("onSelectedDeviceChanged...")
                    if (selectedDevice != null) {
                        val state = viewModel.uiState
                        // The selected room starts as the device's current room.
                        val room = selectedDevice.room
                        // A device in a set is named by the set's name, otherwise by its custom
                        // name or model; a missing name becomes an empty string.
                        val deviceName = if (selectedDevice.deviceSet == null) {
                            DeviceUtils.getCustomNameOrModelForDevice(selectedDevice) ?: ""
                        } else {
                            selectedDevice.deviceSet?.name ?: ""
                        }
                        val promptTitle = viewModel.preferences.getString2(R.string.devices_move_dialog_prompt_title)
                        // Same rule as deviceName, used as the argument of the formatted prompt
                        // message.
                        val promptName = if (selectedDevice.deviceSet == null) {
                            DeviceUtils.getCustomNameOrModelForDevice(selectedDevice) ?: ""
                        } else {
                            selectedDevice.deviceSet?.name ?: ""
                        }
                        viewModel.uiState = state.copy(
                            deviceName = deviceName,
                            promptMessage = viewModel.preferences.getFormattedString(arrayOf(promptName), R.string.devices_move_dialog_prompt_device),
                            selectedDevice = selectedDevice,
                            selectedRoom = room,
                            promptTitle = promptTitle,
                            noDeviceSelected = false
                        )
                    } else {
                        // A null device only sets noDeviceSelected, leaving the earlier device
                        // fields as they were.
                        viewModel.uiState = viewModel.uiState.copy(noDeviceSelected = true)
                    }
                    viewModel.mutableUiState.value = viewModel.uiState
                }
            }
        }
    }

}
