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

/** [ManageRoomNavigator.hideDialog] under the name the overlay's dialogs dismiss by. */
internal fun ManageRoomNavigator.dismissDialog() = hideDialog()

/**
 * The room menu's "add room": the menu closes and room creation starts (the fragment's create-room launcher); the
 * room made then gets its own menu (RoomNavGraphBuilder kind 3).
 */
internal fun ManageRoomNavigator.launchCreateRoom() {
    hideDialog()
    fragment.launchCreateRoom(null) { room -> RoomNavGraphBuilder(this, 3)(room) }
}

/** The room menu's "add routine": the menu closes and the scene flow opens to create a new scene. */
internal fun ManageRoomNavigator.launchCreateScene() {
    hideDialog()
    fragment.startActivity(
        android.content.Intent(
            fragment.requireContext(),
            com.selravik.system2.legacy_app.screens.scenes.CreateEditSceneActivity::class.java,
        ),
    )
}
