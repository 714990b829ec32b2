package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The add menu (AddSceneMenu) in the named form the manage-room overlay calls it by (app.dialog.OverlayDialogContent,
 * for the room just made): [visible] shows it, [tileIntentGroup] is the optional back action, [topRowItems] the
 * first row (add devices), [onTileClick] add a room, [onLogoClick] add a routine (scene), [onDismiss] the compiled
 * form's last action. The room's id ([roomId]) is what the overlay's actions are for; the menu shows no title.
 */
@Composable
fun AddSceneMenu(
    visible: Boolean,
    roomId: String?,
    tileIntentGroup: (() -> Unit)?,
    topRowItems: () -> Unit,
    onTileClick: () -> Unit,
    onLogoClick: () -> Unit,
    onDismiss: () -> Unit,
) = AddSceneMenu(visible, null, tileIntentGroup, topRowItems, onTileClick, onLogoClick, onDismiss, currentComposer, 0, 0)
