package app.rooms.ui

import androidx.lifecycle.MutableLiveData
import app.core2.TaggedHolder
import com.selravik.system2.legacy_core.model.ResourceStatus

// The room deletion (deleteRoomCoroutine) under the names it reads.

/** The deletion's status as the detail screen observes it (the shrunk setValue of its live data). */
fun MutableLiveData<Any?>.k(status: ResourceStatus<Unit>) {
    value = status
}

/**
 * Deletes the room [roomId] after moving its devices to the room [destinationRoomId] (the holder's primary is
 * the room deletion repository, app.repository.DeviceRepository); an empty destination moves nothing.
 */
suspend fun TaggedHolder.deleteRoom(destinationRoomId: String, roomId: String): Result<Unit> =
    (primary as app.repository.DeviceRepository).deleteRoom(roomId, destinationRoomId)
