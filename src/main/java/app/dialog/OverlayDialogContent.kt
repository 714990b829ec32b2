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
