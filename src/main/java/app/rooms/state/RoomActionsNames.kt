package app.rooms.state

// The room screens' pieces under the names the lowered room lists (app.ui.compose.DashboardItemRenderer kinds 8-10)
// read them by.

/** The device's room picker state: the picked room (kind 8's rows). */
typealias RoomSelectUiState = SelectRoomForDeviceUiState

/** What the move-devices room rows call (kind 9): the move screen's room updater (selectRoom). */
typealias MoveDevicesToRoomActions = MoveDevicesRoomUpdater

/** What the delete-room room rows call (kind 10): the delete screen's room updater (selectRoom). */
typealias DeleteRoomMovingDevicesActions = RoomSelectionUpdater
