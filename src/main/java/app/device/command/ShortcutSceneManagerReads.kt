package app.device.command

import app.device.model.ProductSummary
import app.home3.ShortcutSceneManager
import app.rooms.model.Room

/**
 * The home's device with [id] among the devices the manager keeps; with a [room], only when the
 * device stands in that room (DeviceFetchUseCase.fetchDeviceById looks it up in any room).
 */
fun ShortcutSceneManager.findShortcutDevice(id: String, room: Room?): ProductSummary? =
    devices.value.firstOrNull { it.id == id && (room == null || it.room?.id == room.id) }
