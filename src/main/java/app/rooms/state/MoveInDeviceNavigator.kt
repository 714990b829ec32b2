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

    /** Moving devices into the room starts with choosing them. */
    fun onTransferInDevicesClick() = navigateToMoveInDevice()

    /**
     * Moving the room's devices (the selected ones, else all of them) out starts with choosing the
     * room they go to.
     */
    fun onTransferOutDevicesClick() {
        val selected = devices.roomUiState.value.selectedDevices.ifEmpty {
            devices.rooms.firstOrNull { it.room.id == roomId }?.devices.orEmpty()
        }
        val deviceIds: Array<String> = selected.map { it.id }.toTypedArray()
        val route = "moveDevicesToRoom/{roomId}/{devicesId}"
            .replace("{roomId}", roomId ?: "")
            .replace("{devicesId}", deviceIds.contentToString())
        navigator.navigateTo(route, null)
    }

    /** The room's devices, to pick the ones to move. */
    fun onMoreClick() {
        navigator.navigateTo("selectDevicesToMove/{roomId}".replace("{roomId}", roomId ?: ""), null)
    }
}
