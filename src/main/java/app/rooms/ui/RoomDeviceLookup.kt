/*
 * Looks up one cached device by id; if it is found, collects the room items for that device alone,
 * and otherwise returns at once.
 */
package app.rooms.ui

import com.selravik.system2.data.model.dto.room.RoomDTO

internal suspend fun roomDeviceLookup(
    viewModel: RoomListViewModel,
    deviceId: String,
    room: RoomDTO
) {
    val cachedDevice = viewModel.roomUseCase.getCachedDevicesByIds(listOf(deviceId)).firstOrNull() ?: return
    val firstDevice = listOf(cachedDevice)

    viewModel.mapper.observeRoomItems(room.id, firstDevice)
        .collect(RoomListCollector(viewModel, 1))
}
