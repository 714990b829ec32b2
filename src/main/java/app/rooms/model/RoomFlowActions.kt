package app.rooms.model

/**
 * What the room detail screen's rows do when tapped: open the room's devices, rename the room,
 * change its colour, or delete it.
 */
interface RoomFlowActions {
    fun onDevicesClick()

    fun onRenameClick()

    fun onChangeColorClick()

    fun onDeleteClick()
}
