package app.rooms.state

import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.ResourceStatus

/**
 * isEditMode is nullable, so null is a third state besides true and false.
 */
data class CreateEditRoomUiState(
    val isEditMode: Boolean? = null,
    val selectedRoom: RoomDTO? = null,
    val requestState: ResourceStatus<*>? = null,
    val shouldCommitChanges: Boolean = false
)
