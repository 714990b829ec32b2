@file:JvmMultifileClass
@file:JvmName("RoomScreensKt2")

package app.ui.compose5

import androidx.compose.runtime.Composable
import app.rooms.state.MoveDevicesRoomUpdater
import app.rooms.state.MoveDevicesToRoomUiState

/**
 * The move-devices-to-room screen as its Java restart lambda calls it (DashboardContentLambda kind
 * 22): [BottomActionBar] over the move's state and actions.
 */
@Composable
fun RoomContent(state: MoveDevicesToRoomUiState, actions: MoveDevicesRoomUpdater) = BottomActionBar(state, actions)
