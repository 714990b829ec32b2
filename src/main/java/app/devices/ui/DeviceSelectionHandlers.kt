package app.devices.ui

import app.roomdevices.RoomWithDevices
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

/**
 * The one-argument taps of the remote's device selection (DeviceSelectionContent), by [kind]: 1 a
 * speaker chosen in the speaker list (it alone is selected), 2 a room's header (its devices fold
 * in or out), 3 a device of a group (toggled).
 */
class DeviceSelectionHandler(private val viewModel: RemoteConfigViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(id: String) {
        when (kind) {
            1 -> viewModel.setDeviceSelected(id, true)
            2 -> viewModel.selectionState.state.value.rooms.firstOrNull { it.room.id == id }
                ?.let { viewModel.toggleRoomExpanded(it.room) }
            else -> viewModel.setDeviceSelected(id, false)
        }
    }
}

/**
 * The two-argument taps of the remote's device selection, by [kind]: 0 a room's check box (all
 * its devices), 1 a device's check box in the room list, 2 a group's check box (all its devices).
 */
class DeviceSelectionBiHandler(private val viewModel: RemoteConfigViewModel, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(target: Any?, checked: Any?) {
        val selected = checked as Boolean
        when (kind) {
            0 -> viewModel.setRoomSelected(target as RoomWithDevices, selected)
            1 -> viewModel.setDeviceSelected(target as String, selected)
            else -> viewModel.setGroupSelected(target as DevicesItem, selected)
        }
    }
}
