package request

/**
 * What a hub request reports on success, as MoveDeviceToRoomUIState.requestStatus carries it: the room move
 * (RoomItemsSource.observeRoomItems, MoveRoomDevicesCoroutine) ends in Success(true).
 */
typealias RequestResult = Boolean
