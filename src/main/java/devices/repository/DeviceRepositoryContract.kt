package devices.repository

import app.home3.ShortcutSceneManager
import app.rooms.model.Room

/** The home's rooms as its devices name them: the room a colour command for a room goes to. */
class DeviceRepositoryContract(val repository: ShortcutSceneManager) {
    /** The room with [roomId] among the devices' rooms; null for a null id or a room no device is in. */
    fun getRoomById(roomId: String?): Room? =
        roomId?.let { id -> repository.devices.value.mapNotNull { it.room }.firstOrNull { it.id == id } }
}
