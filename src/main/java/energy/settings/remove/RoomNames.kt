package energy.settings.remove

import app.rooms.model.Room

/** A room's name, as the action lambda (id 8) reads it. */
val Room.roomName: String get() = name
