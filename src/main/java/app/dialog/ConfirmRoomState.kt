package app.dialog

import com.selravik.system2.data.model.dto.room.RoomDTO

/**
 * Dialog state asking the user to confirm or cancel an action.
 */
class ConfirmRoomState(
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val onSuccess: (RoomDTO?) -> Unit,
) : LambdaMarker
