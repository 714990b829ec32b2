package app.devices.edit

import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.CoroutineScope

/** Saves the device set and forwards each result to the view model. */
class SaveDeviceSetsFlow(val viewModel: DeviceEditViewModel, val deviceSet: DeviceSetDTO, val devices: List<Device>, val settings: List<String>) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      // Tag 2 separates set results from icon saves (1) and room saves (3) on the same view model.
      viewModel.deviceSetUseCase.createDeviceSetFlow(deviceSet, devices, null, settings).collect(KeyInputProcessor2(viewModel, 2))
   }
}
