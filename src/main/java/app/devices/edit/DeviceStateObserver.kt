/*
 * Routes a repository emission into RemoteLinkEditViewModel according to kind. Kind 0 treats the
 * value as the full device list, 1 as the sensor list, and any other value as the selected device.
 * Each branch first stores what it received and then refreshes the view model's derived
 * selections, so the update calls must follow the assignment.
 */
package app.devices.edit

import app.logging.Log
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.DeviceEditRemoteLinkUIState
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.DeviceUtils
import kotlinx.coroutines.flow.FlowCollector

class DeviceStateObserver(
    private val viewModel: RemoteLinkEditViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The cast is unchecked, and a null list leaves allDevices unchanged while still
                // refreshing the selections.
                val devices = value as List<Device>?
                Log.log("onDevicesChanged: ${devices?.size} selectedDeviceId: ${viewModel.lastSelectedDeviceId}")
                if (devices != null) {
                    // Hubs are dropped, and the filtered result is stored as a new ArrayList.
                    viewModel.allDevices = ArrayList(devices.filter { it.type != DeviceTypeFamilyDTO.HUB })
                }
                viewModel.updateSelectableSensors()
                viewModel.updateSelectableRemotes()
                viewModel.updateButtonActive()
            }
            1 -> {
                Log.log("onSensorsChanged...")
                viewModel.sensorDevices = value as List<Device>?
                viewModel.updateSelectableSensors()
            }
            else -> {
                val device = value as Device?
                Log.log("onSelectedDeviceChanged...")
                when {
                    // The event is set to false while a device is selected and to true when the
                    // selected device is null.
                    device != null -> {
                        val uiState = viewModel.currentUiState
                        // A device in a set is titled by the set's name, otherwise by its custom
                        // name or model. A null name becomes an empty title.
                        val name = if (device.deviceSet == null) {
                            DeviceUtils.getCustomNameOrModelForDevice(device)
                        } else {
                            device.deviceSet?.name
                        } ?: ""
                        viewModel.currentUiState = uiState.copy(title = name, selectedDevice = device)
                        viewModel.mutableUiState.value = viewModel.currentUiState
                        viewModel.eventLiveData.value = false
                    }
                    else -> viewModel.eventLiveData.value = true
                }
                viewModel.updateSelectableSensors()
                viewModel.updateSelectableRemotes()
                viewModel.updateButtonActive()
            }
        }
    }
}
