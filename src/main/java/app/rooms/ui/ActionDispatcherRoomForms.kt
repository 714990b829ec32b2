package app.rooms.ui

import app.dialog.ManageRoomNavigator
import app.dialog.TaggedMarker

/**
 * The room menu's "add devices" (the manage-room overlay's AddSceneMenu for a room just made,
 * `ActionDispatcher(2, host, marker)`): kind 2 closes the menu and opens the screen that moves devices into the
 * marker's room (route moveInDeviceToRoom/{roomId}, as the landing screen opens it).
 */
fun ActionDispatcher(kind: Int, host: ManageRoomNavigator, marker: TaggedMarker): () -> Unit = {
    when (kind) {
        2 -> {
            host.hideDialog()
            host.navigateTo("moveInDeviceToRoom/{roomId}".replace("{roomId}", marker.tag ?: ""), null)
        }
        else -> throw IllegalArgumentException("No room menu action of kind $kind")
    }
}
