package app.rooms.ui

/** The room screen's actions under the name the room package's handlers (ActionHandler kind 0, RoomDetailCallback) use. */
typealias RoomDetailActions = app.rooms.state.RoomDetailActions
