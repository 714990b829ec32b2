package app.ui.compose5

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R
import app.rooms.state.RoomUiState
import app.rooms.ui.DashboardActions
import app.rooms.ui.OpenRoomAction
import app.ui2.AppTheme
import app.ui2.BackButton

/*
 * The top bar of a room's soundbar panel (SoundbarPanel): the room's name, back, and the way to the
 * room's own screen.
 */

/** The panel's top bar ([AppScaffold]) with its [title], [navigationIcon] and [actions]. */
@Composable
internal fun ScreenContentLambda(
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
) = AppScaffold(title = title, navigationIcon = navigationIcon, actions = actions)

/** The room's name (empty while the room has not loaded). */
@Composable
internal fun RoomTitle(room: RoomUiState) = Text(room.room?.name ?: "", color = AppTheme.colors.textPrimary)

/** Back: leaves the panel. */
@Composable
internal fun NavigationButton(actions: DashboardActions) = BackButton(onClick = { actions.navController.popBackStack() })

/**
 * The panel's actions: moving devices from other rooms into this one (OpenRoomAction kind 0), and the room's
 * management (its name, colour, devices, deletion).
 */
@Composable
internal fun TopBarActions(actions: DashboardActions) {
    IconButton(onClick = { OpenRoomAction(actions, 0).invoke() }) {
        Icon(painterResource(R.drawable.outline_arrow_forward_24), contentDescription = stringResource(R.string.select_devices_move_button), tint = AppTheme.colors.textPrimary)
    }
    IconButton(onClick = actions::navigateToRoom) {
        Icon(painterResource(R.drawable.icon_24dp_chevron_right), contentDescription = stringResource(R.string.settings), tint = AppTheme.colors.textPrimary)
    }
}
