package app.rooms.state

/** A device of a room as the room lists show it: its name, icon and whether it is unreachable ([disabled]). */
data class DeviceUiModel(val name: String, val iconRes: Int, val disabled: Boolean)

/**
 * A room as the room lists show it (toRoomUiModel): its id, icon and colour resources, name, how many of its devices
 * are unreachable, and the devices.
 */
data class RoomUiModel(
    val id: String,
    val iconRes: Int,
    val color: Int,
    val name: String,
    val disabledDevices: Int,
    val devices: List<DeviceUiModel>,
)
