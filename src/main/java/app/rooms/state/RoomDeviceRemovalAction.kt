package app.rooms.state

/**
 * The colour-temperature picker's actions under the name EventDispatcher kind 28 casts to (a swatch picked: the
 * picker's store marks it and the light gets its temperature at once).
 */
typealias RoomDeviceRemovalAction = control.DefaultControlActions
