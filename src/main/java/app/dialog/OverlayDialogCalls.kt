package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.compose5.TypefaceCompatBase
import app.ui.compose5.TypefaceFileUtil
import com.selravik.system2.legacy_app.screens.dashboard.rooms.DeleteRoomDialogMode

// The manage-room overlay's dialogs (OverlayDialogContent) in the call forms it uses.

/** The create-room dialog with its cancel ([form]) and confirm ([names]) actions, as the overlay names them. */
@Composable
internal fun TypefaceCompatBase.Companion.CreateRoomDialog(form: () -> Any?, names: () -> Any?) =
    CreateRoomDialog(onDismiss = { form() }, onCreateRoom = { names() })

/** The delete-room dialog of [roomId] in the composable form (the lowered one takes the composer). */
@Composable
internal fun TypefaceFileUtil.showDeleteRoomDialog(
    navigator: ManageRoomNavigator,
    roomId: String,
    roomName: String,
    mode: DeleteRoomDialogMode,
    onDismiss: () -> Unit,
) = showDeleteRoomDialog(navigator, roomId, roomName, mode, onDismiss, currentComposer, 0)
