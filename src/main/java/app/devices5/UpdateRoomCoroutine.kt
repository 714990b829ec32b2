/*
 * Updates a room on the active hub by sending its name, icon and color under its id, and emits
 * ResourceStatus to the collector. It emits Error if not connected, and otherwise Loading then
 * Success or Error.
 */
package app.devices5

import timber.log.Timber
import com.selravik.system2.data.model.dto.room.RoomAttributesDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import logging.Log

internal class UpdateRoomCoroutine(
    private val repository: RoomOrderManager,
    private val room: RoomDTO
) {
    suspend operator fun invoke(collector: FlowCollector<ResourceStatus<Unit>>) {
        val hub = repository.homeSource.getActiveConnection()
        val authHeader = hub?.authorizationHeader()
        if (hub == null || authHeader == null) {
            collector.emit(ResourceStatus.Error("Not connected to hub", null))
            return
        }

        collector.emit(ResourceStatus.Loading(Unit))
        val result = runCatching {
            // Only name, icon and color go in the attributes object, and the room id is passed as
            // its own argument.
            hub.hubApi.updateRoom(authHeader, room.id, RoomAttributesDTO(room.name, room.icon, room.color))
        }
        // onSuccess and onFailure are inline, so the suspending emit calls are allowed inside
        // them, and exactly one of them runs.
        result.onSuccess {
            collector.emit(ResourceStatus.Success(Unit))
        }.onFailure {
            // Unlike create and delete, the failure's message is logged along with the room.
            Log.log("Failed to update room: $room. Message: ${it.message}")
            collector.emit(ResourceStatus.Error("Request failed", null))
        }
    }
}
