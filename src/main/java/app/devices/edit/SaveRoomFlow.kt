package app.devices.edit

import app.devices5.RoomOrderManager
import com.selravik.system2.data.model.dto.room.RoomDTO
import kotlinx.coroutines.CoroutineScope

/** Saves the room and forwards each result to the view model. */
class SaveRoomFlow(val viewModel: DeviceEditViewModel, val roomDto: RoomDTO) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      // The room update goes through the analytics repository; the cast fails unless it is a
      // RoomOrderManager.
      val repository = viewModel.analytics.repository as RoomOrderManager
      repository.updateRoom(roomDto).collect(KeyInputProcessor2(viewModel, 3))
   }
}
