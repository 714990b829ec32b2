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
) {
    companion object {
        /**
         * copy() in its compiled defaults form, as RoomListCollector.java calls it: bit i of [mask] keeps [state]'s
         * own value for parameter i instead of the one passed.
         */
        @JvmStatic
        fun `copy$default`(
            state: SelectRoomForDeviceUiState,
            deviceId: String?,
            selectedRoom: RoomDTO?,
            newRoom: RoomDTO?,
            rooms: List<Any>?,
            assignmentResult: ResourceStatus<*>?,
            mask: Int,
        ): SelectRoomForDeviceUiState = SelectRoomForDeviceUiState(
            if (mask and 1 != 0 || deviceId == null) state.deviceId else deviceId,
            if (mask and 2 != 0) state.selectedRoom else selectedRoom,
            if (mask and 4 != 0) state.newRoom else newRoom,
            if (mask and 8 != 0 || rooms == null) state.rooms else rooms,
            if (mask and 16 != 0 || assignmentResult == null) state.assignmentResult else assignmentResult,
        )
    }
}
