/*
 * Runs a room update as a flow and writes each emitted status into the create-room UI state via
 * RoomStatusCollector index 1, without analytics.
 */
package app.rooms.ui

import app.devices5.RoomOrderManager
import app.devices5.UpdateRoomCoroutine
import com.selravik.system2.data.model.dto.room.RoomDTO
import kotlinx.coroutines.flow.flow

suspend fun createRoomCoroutine(viewModel: CreateRoomViewModel, room: RoomDTO) {
    val roomFlow = flow { UpdateRoomCoroutine(viewModel.devicesUseCase.payload as RoomOrderManager, room)(this) }

    roomFlow.collect(RoomStatusCollector(viewModel, room, 1))
}
