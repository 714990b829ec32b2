package app.ui.compose5

import androidx.compose.runtime.Composable

/**
 * [showRoomEditor] under the parameter names the scene screen passes: [roomName] is the group
 * title shown on top, [blabla] the room's name, [showBackArrow]/[showSaveButton] the two flags,
 * [onBackClick], [onEditRoomClick] and [onSaveClick] the actions, [backContent] the body.
 */
@Composable
fun showRoomEditor(
    roomName: String,
    blabla: String,
    showBackArrow: Boolean,
    showSaveButton: Boolean,
    onBackClick: () -> Unit,
    onEditRoomClick: () -> Unit,
    onSaveClick: (() -> Unit)? = null,
    backContent: @Composable () -> Unit,
) = showRoomEditor(
    groupTitle = roomName,
    roomName = blabla,
    flag = showBackArrow,
    flag2 = showSaveButton,
    onBack = onBackClick,
    onEdit = onEditRoomClick,
    onExtra = onSaveClick,
    content = backContent,
)
