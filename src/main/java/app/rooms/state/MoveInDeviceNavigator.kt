package app.rooms.state

import app.dialog.ManageRoomNavigator
import app.rooms.ui.RoomDetailViewModel2

class MoveInDeviceNavigator(
    val navigator: ManageRoomNavigator,
    val roomId: String?,
    val devices: RoomDetailViewModel2
) {
    fun navigateToMoveInDevice() {
        // No device ids are handed over here
        val selectedDeviceIds: Array<String>? = null
        // A roomId of "r1" gives "moveInDeviceToRoom/r1"; a null roomId gives
        // "moveInDeviceToRoom/" with an empty segment.
        val route = "moveInDeviceToRoom/{roomId}"
            .replace("{roomId}", roomId ?: "")
            .replace("{devicesId}", selectedDeviceIds.contentToString())
        navigator.navigateTo(route, null)
    }
}
