package app.messagecenter

/** The home's rooms as the message centre's device setup reads them: the room order manager. */
typealias RoomRepository = app.devices5.RoomOrderManager
