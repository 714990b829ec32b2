package app.dialog

import com.selravik.system2.legacy_app.screens.dashboard.rooms.DeleteRoomDialogMode

/**
 * Dialog state for deleting a room.
 */
class DeleteRoomState(
    val roomId: String,
    val roomName: String,
    val dialogMode: DeleteRoomDialogMode,
) : LambdaMarker
