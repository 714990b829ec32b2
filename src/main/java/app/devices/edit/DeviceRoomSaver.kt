/*
 * Observes the device rooms for the given room's id together with the single given device. Each
 * emission goes to the view model's kind 1 collector, and the call suspends for as long as that
 * flow keeps emitting.
 */
package app.devices.edit

import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.CoroutineScope

internal class DeviceRoomSaver(
  private val viewModel: MoveDeviceToRoomViewModel,
  private val device: Device,
  private val roomDto: RoomDTO,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {

        viewModel.deviceRoomsRepository.observeDeviceRooms(
            roomDto.id, listOf(
                device
            )
        ).collect(MoveDeviceToRoomCollector(viewModel, 1))
  }
}
