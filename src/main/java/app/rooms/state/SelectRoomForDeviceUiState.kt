package app.rooms.state

import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.ResourceStatus

/**
 * No defaults, so every field is required; both rooms may be null.
 */
data class SelectRoomForDeviceUiState(
    val deviceId: String,
    val selectedRoom: RoomDTO?,
    @JvmField
    val newRoom: RoomDTO?,
    val rooms: List<Any>,
    val assignmentResult: ResourceStatus<*>
)
