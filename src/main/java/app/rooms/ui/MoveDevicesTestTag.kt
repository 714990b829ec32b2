package app.rooms.ui

/**
 * The test tags of the move-devices room list (room names, collapsed and expanded, and the
 * unreachable-devices notes), for UI tests to find those texts by.
 */
object MoveDevicesTestTag {
    const val CollapsedRoomName = "CollapsedRoomName"
    const val ExpandedRoomName = "ExpandedRoomName"
    const val UnreachableDevice = "UnreachableDevice"
    const val UnreachableDevices = "UnreachableDevices"
}
