package app.dialog

import com.selravik.system2.data.model.dto.room.RoomDTO

/**
 * Dialog state asking the user to confirm or cancel an action.
 */
class ConfirmRoomState(
    @JvmField val onConfirm: () -> Unit,
    @JvmField val onCancel: () -> Unit,
    @JvmField val onSuccess: (RoomDTO?) -> Unit,
) : LambdaMarker
