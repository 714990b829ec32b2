package roomstate

/** The room screen's state as ScreenSectionLambda kind 4's device grid reads it (its devices): the room's UI state. */
typealias RoomState = app.rooms.state.RoomUiState
