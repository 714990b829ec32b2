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
{
    companion object {
        /**
         * The lowered copy RoomStateUpdater.java calls when the room's devices load: the state, the fields it sets in order
         * ([isButtonLoading] and [targetRoomName] are not passed and stay), then a mask whose bit i (field i in declaration
         * order) set keeps the state's field i.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            state: SingleRoomDevicesSelectionState, isLoading: Boolean, roomDevices: List<Any>?, roomName: String?,
            roomId: String?, roomIconResId: Int, roomColor: Int, selectedDevices: List<Any>?, mask: Int,
        ): SingleRoomDevicesSelectionState = state.copy(
            isLoading = if ((mask and 1) != 0) state.isLoading else isLoading,
            roomDevices = if ((mask and 4) != 0 || roomDevices == null) state.roomDevices else roomDevices,
            roomName = if ((mask and 8) != 0 || roomName == null) state.roomName else roomName,
            roomId = if ((mask and 32) != 0 || roomId == null) state.roomId else roomId,
            roomIconResId = if ((mask and 64) != 0) state.roomIconResId else roomIconResId,
            roomColor = if ((mask and 128) != 0) state.roomColor else roomColor,
            selectedDevices = if ((mask and 256) != 0 || selectedDevices == null) state.selectedDevices else selectedDevices,
        )
    }
}
