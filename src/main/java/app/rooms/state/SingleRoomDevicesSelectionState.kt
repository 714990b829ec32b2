package app.rooms.state

/**
 * Defaults to loading, with empty names and zero icon and colour.
 */
data class SingleRoomDevicesSelectionState(
    val isLoading: Boolean = true,
    val isButtonLoading: Boolean = false,
    val roomDevices: List<Any> = emptyList(),
    val roomName: String = "",
    val targetRoomName: String = "",
    val roomId: String = "",
    val roomIconResId: Int = 0,
    val roomColor: Int = 0,
    @JvmField val selectedDevices: List<Any> = emptyList()
)
