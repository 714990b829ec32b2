package rooms

/**
 * The rooms repository a SceneHub of kind 18 holds: the room order manager (rooms in the user's saved order), which
 * RoomDetailCoroutine and CreateRoomCoroutine read back from the hub's payload.
 */
typealias RoomsRepository = app.devices5.RoomOrderManager
