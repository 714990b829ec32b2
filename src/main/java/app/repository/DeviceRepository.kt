package app.repository

import app.devices5.RoomOrderManager
import kotlinx.coroutines.flow.first

/**
 * Room deletion with its devices moved out first (the delete-room screen, RoomDetailViewModel3 / RoomLoader), over the
 * hub's REST API of the active hub session.
 */
class DeviceRepository(
    val roomsRepository: RoomOrderManager,
    val devicesRepository: app.devices5.DeviceRepository,
) {
    /**
     * Moves every device of the room [roomId] (a device in a set brings the set's members) to the room
     * [destinationRoomId], then deletes [roomId]. An empty destination deletes the room without moving anything.
     */
    suspend fun deleteRoom(roomId: String, destinationRoomId: String): Result<Unit> = runCatching {
        val session = roomsRepository.homeSource.getActiveConnection() ?: error("Not connected to hub")
        val authorization = session.authorizationHeader() ?: error("Not connected to hub")
        if (destinationRoomId.isNotEmpty()) {
            val deviceIds = devicesRepository.devicesFlow.first()
                .filter { it.room?.id == roomId }
                .flatMap { device -> (device.deviceSetDevices ?: emptyList()) + device }
                .map { it.id }
                .distinct()
                .toTypedArray()
            if (deviceIds.isNotEmpty()) {
                session.hubApi.moveRoomDevices(authorization, destinationRoomId, mapOf("deviceIds" to deviceIds))
            }
        }
        session.hubApi.deleteRoom(authorization, roomId)
    }
}
