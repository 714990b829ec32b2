/*
 * Creates a room on the active hub connection and reports progress to a flow collector as
 * ResourceStatus values. It emits Error when there is no hub or no authorization header, and
 * otherwise Loading followed by Success or Error.
 */
package app.devices5

import timber.log.Timber
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import logging.Log

internal class CreateRoomCoroutine(
    private val repository: RoomOrderManager,
    private val room: RoomDTO
) {
    suspend operator fun invoke(collector: FlowCollector<ResourceStatus<Unit>>) {
        val hub = repository.homeSource.getActiveConnection()
        val authHeader = hub?.authorizationHeader()
        // Both a hub and its header are required, and Loading is never emitted on this path.
        if (hub == null || authHeader == null) {
            collector.emit(ResourceStatus.Error("Not connected to hub", null))
            return
        }

        collector.emit(ResourceStatus.Loading(Unit))
        val result = runCatching {
            hub.hubApi.createRoom(authHeader, room)
        }
        if (result.isSuccess) {
            collector.emit(ResourceStatus.Success(Unit))
        } else {
            Log.log("Failed to create room: $room")
            collector.emit(ResourceStatus.Error("Request failed", null))
        }
    }
}
