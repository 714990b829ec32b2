package app.devices.selection2

/**
 * The wake-up detail's device selection: the selection list's view model. Where [allowRooms] is
 * set, a whole room (every member, reachable or not) can be picked, as in the scene editor.
 */
fun DeviceSelectionHandler(allowRooms: Boolean): DeviceSelectionViewModel =
    DeviceSelectionViewModel(includeUnreachable = allowRooms)
