package app.rooms.ui

import app.device.flow.AppStateMapper
import app.dispatch4.EmitFlow

class RoomFlowCollector(val viewModel: EditRoomViewModel, val roomId: String) {
    /** [run] in the call form EditRoomViewModel's init uses. */
    suspend operator fun invoke() = run()

    suspend fun run() {
        // Room detail is requested with false, and each emission goes to EmitFlow for this roomId.
        viewModel.repository.getRoomDetail(false).collect(EmitFlow(AppStateMapper(22, viewModel, roomId), roomId, 7))
    }
}
