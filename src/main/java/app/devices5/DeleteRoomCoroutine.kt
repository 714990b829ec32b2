/*
 * Deletes the room with roomId on the active hub and emits its progress as ResourceStatus. It
 * emits Error if not connected, and otherwise Loading then Success or Error.
 */
package app.devices5

import timber.log.Timber
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import logging.Log

internal class DeleteRoomCoroutine(
    private val repository: RoomOrderManager,
    private val roomId: String
) {
    suspend operator fun invoke(collector: FlowCollector<ResourceStatus<Unit>>) {
        val hub = repository.homeSource.getActiveConnection()
        val authHeader = hub?.authorizationHeader()
        if (hub == null || authHeader == null) {
            collector.emit(ResourceStatus.Error("Not connected to hub", null))
            return
        }

        collector.emit(ResourceStatus.Loading(Unit))
        // Any throwable from the call, including cancellation, becomes a failed Result instead of
        // propagating.
        val result = runCatching {
            hub.hubApi.deleteRoom(authHeader, roomId)
        }
        if (result.isSuccess) {
            collector.emit(ResourceStatus.Success(Unit))
        } else {
            // Only the id is logged, and the exception itself is discarded.
            Log.log("Failed to delete room: $roomId")
            collector.emit(ResourceStatus.Error("Request failed", null))
        }
    }
}
