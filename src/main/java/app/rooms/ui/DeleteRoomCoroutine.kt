/*
 * Deletes a room by key and id through deleteRepository, passing ResourceStatus Loading, then
 * Success or Error, to detailState.k.
 */
package app.rooms.ui

import com.selravik.system2.legacy_core.model.ResourceStatus

suspend fun deleteRoomCoroutine(viewModel: RoomDetailViewModel, roomId: String, roomKey: String) {
    // Placeholder id: there is no room to delete
    if (roomId == "null_room_id") {
        return
    }

    viewModel.detailState.k(ResourceStatus.Loading())

    val result = viewModel.deleteRepository.deleteRoom(roomKey, roomId)
    // The outcome is decided only by whether the Result holds an exception; the Error status
    // carries no cause.
    if (result.exceptionOrNull() == null) {
        viewModel.detailState.k(ResourceStatus.Success(Unit))
    } else {
        viewModel.detailState.k(ResourceStatus.Error())
    }
}
