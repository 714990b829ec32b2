package rooms

/** The room screen's state as its top bar reads it (SettingsScreenContent kind 6: the room's name as title). */
typealias RoomState = app.rooms.state.RoomUiState
