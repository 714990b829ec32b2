package app.rooms.data

/**
 * The rooms the room picker (RoomListViewModel) loads through, under the name its loader reads them by
 * (ObserveRoomsLoader): the hub's rooms in the user's order, which the graph hands the picker as its repository.
 */
typealias RoomsSource = app.devices5.RoomOrderManager
