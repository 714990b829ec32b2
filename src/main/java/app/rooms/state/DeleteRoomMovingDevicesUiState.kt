/*
 * Immutable state holding a loading flag, the source room and its name, a nullable destination,
 * candidate rooms and a move result.
 */
package app.rooms.state

import app.rooms.model.Room
import com.selravik.system2.legacy_core.model.ResourceStatus

/**
 * movementResult is a public field for Java callers.
 */
data class DeleteRoomMovingDevicesUiState(
    val isLoading: Boolean,
    val sourceRoom: String,
    val sourceRoomName: String,
    val destinationRoom: String?,
    val availableRooms: List<Room>,
    @JvmField val movementResult: ResourceStatus<Unit>
)
