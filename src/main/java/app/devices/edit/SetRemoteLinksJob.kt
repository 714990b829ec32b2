/*
 * Builds the full set of remote devices to link to the selected device, syncs shortcuts with that
 * set, then passes each status from the link use case to this collector.
 */
package app.devices.edit

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

class SetRemoteLinksJob (
    private val viewModel: RemoteLinkEditViewModel
) {

    suspend fun FlowCollector<ResourceStatus<out Any>>.execute() {
        val selectedDevice = viewModel.currentUiState.selectedDevice
        // Without a selected device, one Error status is emitted and nothing is synced or saved.
        if (selectedDevice == null) {
            emit(ResourceStatus.Error("No selected device"))
            return
        }
        val controlType = viewModel.selectedDeviceFamily
        // Only candidates already listed in the device's remoteLinks are kept; families other than
        // controller and sensor start from an empty list.
        val remoteDevicesPreviouslyLinked = when (controlType) {
            DeviceTypeFamilyDTO.CONTROLLER -> viewModel.getRemoteCandidates(
                selectedDevice
            ).filter {
                selectedDevice.remoteLinks.contains(it.id)
            }

            DeviceTypeFamilyDTO.SENSOR -> viewModel.getSensorCandidates(
                selectedDevice
            ).filter {
                selectedDevice.remoteLinks.contains(it.id)
            }

            else -> listOf()
        }
        // Adds each known device whose sensor link state has true as its second value; a null
        // device list adds none.
        val sensorDevicesEnabled =
            viewModel.allDevices?.filter { viewModel.selectedSensorLinkStates[it.id]?.second == true }
                ?: listOf()
        val allRemoteDevices = remoteDevicesPreviouslyLinked + sensorDevicesEnabled

        viewModel.syncDorviTecShortcuts(ArrayList(allRemoteDevices))

        viewModel.setRemoteLinksUseCase(allRemoteDevices, selectedDevice)
            .collect { emit(it) }
    }
}
