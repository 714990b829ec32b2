package rooms

/**
 * The move-devices room screen's actions (back, close, pick a room) under the name the room top bar content
 * (SettingsScreenContent kind 5) casts to: its back arrow calls onBack, one step back in the room flow.
 */
typealias RoomViewModel = app.rooms.state.MoveDevicesRoomUpdater
