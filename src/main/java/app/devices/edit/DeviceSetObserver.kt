/*
 * Collects the device-state controller's history for the set into a DeviceListCollector of kind 5,
 * which is bound to the view model.
 */
package app.devices.edit

import kotlinx.coroutines.CoroutineScope
import app.devices.edit.DeviceListCollector as KeyInputProcessor

@Suppress("Unused")
class DeviceSetObserver(
  private val viewModel: DeviceEditViewModel2,
  private val setId: String,
) {

  suspend fun invoke(scope: CoroutineScope) {
    val flow = viewModel.deviceStateController.getDeviceHistory(setId)
    flow.collect(KeyInputProcessor(viewModel, 5))
  }
}
