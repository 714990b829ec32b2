package app.rooms

/** The home's rooms in the user's order (the home view model's roomOrderSource): the room order manager. */
typealias RoomOrderSource = app.devices5.RoomOrderManager
