package rooms

/** The create-room state reducer that applies a typed name and its validation (name, error, next enabled). */
typealias RoomNameUpdater = app.createroom.StateUpdater
