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
) {
    companion object {
        /**
         * copy() in its compiled defaults form, as CreateRoomStateUpdater.java calls it: bit i of [mask] keeps
         * [state]'s own value for parameter i instead of the one passed.
         */
        @JvmStatic
        fun `copy$default`(
            state: CreateEditRoomUiState,
            isEditMode: Boolean?,
            selectedRoom: RoomDTO?,
            requestState: ResourceStatus<*>?,
            shouldCommitChanges: Boolean,
            mask: Int,
        ): CreateEditRoomUiState = CreateEditRoomUiState(
            if (mask and 1 != 0) state.isEditMode else isEditMode,
            if (mask and 2 != 0) state.selectedRoom else selectedRoom,
            if (mask and 4 != 0) state.requestState else requestState,
            if (mask and 8 != 0) state.shouldCommitChanges else shouldCommitChanges,
        )
    }
}
