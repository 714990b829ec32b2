package app.roomdevices

/** The room-devices screen's state: the room with the devices placed in it (DispatchLambda kind 17 reads its room). */
typealias RoomDevicesUiState = RoomWithDevices
