package app.rooms.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.rooms.model.RoomFlowActions
import app.ui2.AppColors
import app.ui2.AppTheme
import app.ui2.LightAppColors
import app.ui2.TextRole
import app.ui2.TextVariant
import com.selravik.system2.R

// The room detail screen's pieces (RoomDetailContent) under the names it reads.

/**
 * The palette the room's header is drawn in: the light one, since the room colours behind it are the same light
 * colours in either theme.
 */
internal val AppColors.Companion.palette: AppColors get() = LightAppColors

/** Text on a room's colour. */
internal val AppColors.onRoomColor: Color get() = textPrimary

/** The header role: the headings' type. */
internal val TextVariant.Header: TextRole get() = Heading

/** Draws [text] in this role's regular size ([color] unspecified: the role's tone). */
@Composable
internal fun TextRole.Render(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
    Text(text, modifier, color)

/** The room header's fixed colours. */
internal object RoomDetailDefaults {
    /** The device count under the room's name, a step quieter than the name. */
    val deviceCountColor: Color get() = LightAppColors.textSecondary
}

/** The top bar's back button: back to where the room was opened from (RoomDetailCallback kind 2). */
@Composable
internal fun RoomDetailNavigationIcon(actions: RoomFlowActions) {
    val onBack = remember(actions) { RoomDetailCallback(2, actions) }
    IconButton(onClick = onBack) {
        Icon(painterResource(R.drawable.outline_arrow_back_24), contentDescription = null, tint = AppTheme.colors.textPrimary)
    }
}

/** The top bar's add button: adds a device to this room (RoomDetailCallback kind 4, the global add dialog). */
@Composable
internal fun RoomDetailTopBarActions(actions: RoomFlowActions) {
    val onAdd = remember(actions) { RoomDetailCallback(4, actions) }
    IconButton(onClick = onAdd) {
        Icon(painterResource(R.drawable.ic_add), contentDescription = null, tint = AppTheme.colors.textPrimary)
    }
}
