package rooms

/**
 * The room summary screen's state (the room's card model, devices, transfer flags) under the name its top bar content
 * (SettingsScreenContent kind 4) casts to: the bar's title is the room's name.
 */
typealias RoomScreenState = app.rooms.state.RoomDevicesSummaryUiState
