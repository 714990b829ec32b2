package app.dialog

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.rooms.ui.ActionDispatcher
import app.ui.compose5.ConfirmDialog
import app.ui.compose5.InfoDialog
import app.ui.compose5.TypefaceCompatBase
import app.ui.compose5.TypefaceFileUtil
import app.ui2.AddSceneMenu
import app.ui2.DialogComposables
import androidx.compose.runtime.currentComposer

// Shows the dialog for the navigator's current dialog state inside a full-screen overlay
internal class OverlayDialogContent(
    private val host : ManageRoomNavigator
    ) {

    @Composable
    fun  ColumnScope.DialogContent() {

        // Any state without a branch renders nothing inside the overlay.
        when (val state = host.dialogState.value) {
            is DefaultLambda -> InfoDialog(onDismiss = host::hideDialog)
            is ReadyMarker -> ConfirmDialog(onDismiss = host::hideDialog)
            is TaggedMarker -> AddSceneMenu(
                visible = true,
                roomId = state.tag,
                tileIntentGroup = null,
                topRowItems = ActionDispatcher(2,host ,state),
                onTileClick = host::launchCreateRoom,
                onLogoClick = host::launchCreateScene,
                onDismiss = {}
            )
            is ConfirmRoomState -> TypefaceCompatBase.CreateRoomDialog(
                    form = ElvoLio(host, state),
                    names = ElvoLio(state, host),
                )
            is DeleteRoomState ->  TypefaceFileUtil.showDeleteRoomDialog(host,state.roomId,state.roomName,
                     state.dialogMode,
                    host::dismissDialog  )
            else -> {}
        }
    }

    /**
     * As an AnimatedVisibilityScope extension, this can only be called from animated-visibility
     * content.
     */
    @Composable
    fun  AnimatedVisibilityScope.ScrimContent() {
        // Tapping the scrim dismisses whichever dialog is showing.
        DialogComposables.FullscreenOverlayBox(onDismiss = host::dismissDialog) {
        // DialogContent needs a ColumnScope receiver, so this resolves only because the content
        // lambda supplies one.
        DialogContent()
        }
    }
}

/**
 * The add menu (AddSceneMenu) in the named form the overlay calls it by, for the room just made: [visible] shows it,
 * [tileIntentGroup] is the optional back action, [topRowItems] the first row (add devices), [onTileClick] add a room,
 * [onLogoClick] add a routine (scene), [onDismiss] the compiled form's last action. The room's id ([roomId]) is what
 * the overlay's actions are for; the menu shows no title.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
private fun AddSceneMenu(
    visible: Boolean,
    roomId: String?,
    tileIntentGroup: (() -> Unit)?,
    topRowItems: () -> Unit,
    onTileClick: () -> Unit,
    onLogoClick: () -> Unit,
    onDismiss: () -> Unit,
) = AddSceneMenu(visible, null, tileIntentGroup, topRowItems, onTileClick, onLogoClick, onDismiss, currentComposer, 0, 0)
