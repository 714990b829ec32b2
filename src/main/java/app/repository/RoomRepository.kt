package app.repository

/** The hub's rooms in the user's order (RoomOrderManager), as the room screens' view models take them. */
typealias RoomRepository = app.devices5.RoomOrderManager
