package app.devices.edit

import app.devices5.DeviceRepository
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.CoroutineScope

/** Updates the device through the repository and forwards each result to the view model. */
class SaveDeviceSetFlow(val viewModel: DeviceEditViewModel, val device: Device, val icon: String, val color: String) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      val repository = viewModel.deviceRepository.repository as DeviceRepository
      // Tag 1 separates icon results from set saves (2) and room saves (3) on the same view model.
      repository.updateDeviceIcon(device.id, icon, color, null).collect(KeyInputProcessor2(viewModel, 1))
   }
}
