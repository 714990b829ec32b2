/*
 * Collects the device with the given id from the repository, handing each emission to the view
 * model's kind 2 collector for as long as the flow emits.
 */
package app.devices.edit

import kotlinx.coroutines.CoroutineScope

internal class DeviceNameLoader(
  private val viewModel: MoveDeviceToRoomViewModel,
  private val deviceId: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {

        viewModel.deviceRepository.observeDevice(deviceId).collect(MoveDeviceToRoomCollector(viewModel, 2))
  }
}
