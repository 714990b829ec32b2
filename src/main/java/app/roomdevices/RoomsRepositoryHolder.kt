package app.roomdevices

/**
 * The rooms repository the room editing view models are handed (EditRoomViewModel, DevicesViewModel): the hub's
 * rooms in the user's order (RoomOrderManager, which rooms.RoomsRepository also names).
 */
typealias RoomsRepositoryHolder = app.devices5.RoomOrderManager
