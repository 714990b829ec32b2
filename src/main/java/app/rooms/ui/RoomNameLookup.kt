/*
 * Publishes the matching room's name to roomNameFlow, or an empty string if none matches.
 */
package app.rooms.ui

import app.roomdevices.RoomWithDevices

internal suspend fun roomNameLookup(
    viewModel: RoomsViewModel,
    rooms: List<RoomWithDevices>
) {
    val roomName = rooms.find { it.room.id == viewModel.roomId }?.room?.name ?: ""
    viewModel.roomNameFlow.value = roomName
}
