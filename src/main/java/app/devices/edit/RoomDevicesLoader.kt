/*
 * Deletes a device set on the hub by running DeleteDeviceSet for the set id with an
 * ActionCollector that wraps the status observer.
 */
package app.devices.edit

import app.devices5.DeleteDeviceSet
import app.devices5.DeviceRepository
import app.hub.onboarding.ActionCollector
import app.status.DeviceSetStatusObserver
import kotlinx.coroutines.CoroutineScope

@Suppress("Unused")
class RoomDevicesLoader(
  private val viewModel: DeviceEditViewModel2,
  private val setId: String,
  private val collector: DeviceSetStatusObserver,
) {

  suspend fun invoke(scope: CoroutineScope) {
    // Throws ClassCastException if the use case's repository isn't a DeviceRepository.
    val repository = viewModel.roomsUseCase.repository as DeviceRepository
    val flow = DeleteDeviceSet(
      owner = repository,
      deviceSetId = setId,
    )
    flow(ActionCollector(collector, 17))
  }
}
