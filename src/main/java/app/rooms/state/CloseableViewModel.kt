package app.rooms.state

import app.dialog.ManageRoomNavigator
import app.rooms.ui.DevicesViewModel

/**
 * The device picker of the manage-room flow (route selectDevicesToMove/{roomId}) as its buttons use it
 * (RoomDetailCallback cases 5 to 7, ConfirmDialogLambda): the flow's [navigator] and the picker's [viewModel].
 */
class CloseableViewModel(
    val navigator: ManageRoomNavigator,
    val viewModel: DevicesViewModel,
)
