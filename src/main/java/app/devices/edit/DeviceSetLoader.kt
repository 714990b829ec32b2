/*
 * Runs CreateDeviceSet as a flow over the room repository, the set and both device lists. Every
 * status it emits goes to ResourceStatusCollector2 with the full device list, and load suspends
 * until that flow completes.
 */
package app.devices.edit

import app.devices5.CreateDeviceSet
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.flow

class DeviceSetLoader(
    private val viewModel: DeviceEditViewModel,
    private val deviceSet: DeviceSetDTO,
    private val devices: List<Device>,
    private val selectedDevices: List<Device>,
) {
    suspend fun load() {
        flow(CreateDeviceSet(viewModel.roomUseCase.repository, deviceSet, devices, selectedDevices, null))
            .collect(ResourceStatusCollector2(viewModel, devices))
    }
}
