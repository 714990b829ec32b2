/*
 * Asks the hub to identify the given device: it builds an IdentifyDeviceFlow for the device's id
 * from the view model's device-sets repository, and collects it into a DeviceCollectorAdapter that
 * wraps the status observer.
 */
package app.devices.edit

import app.collectors.DeviceCollectorAdapter
import app.devices5.IdentifyDeviceFlow
import app.observer.ResourceStatusObserver
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.CoroutineScope

@Suppress("Unused")
class DeviceRemoteLinksSync(
  private val viewModel: DeviceEditViewModel,
  private val device: Device,
  private val collector: ResourceStatusObserver,
) {

  suspend fun invoke(scope: CoroutineScope) {
    val uuid = device.id
    val repository = viewModel.deviceSetsUseCase.repository
    val flow = IdentifyDeviceFlow(
      repository = repository,
      uuid = uuid,
    )
    flow.collect(DeviceCollectorAdapter(collector, 1))
  }
}
