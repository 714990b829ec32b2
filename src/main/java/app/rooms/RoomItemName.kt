package app.rooms

/** A room with its devices under the name the room row (app.ui.RoomDeviceRow) imports it by: the row's item. */
typealias RoomItem = app.roomdevices.RoomWithDevices
