/*
 * A two-argument callback that forwards to DeviceSelectionViewModel by kind. Kind 0 selects a
 * RoomDTO and ignores the second argument. Kind 1 sets a room's selection from the Boolean, and
 * any other kind sets a device group's selection.
 */
package app.scenes.wakeup

import app.devices.selection.DeviceSelectionViewModel
import app.roomdevices.RoomWithDevices
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

class RoomToggleCallback(private val viewModel: DeviceSelectionViewModel, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> viewModel.selectRoom(p1 as RoomDTO)
            1 -> viewModel.setRoomSelected(p1 as RoomWithDevices, p2 as Boolean)
            else -> viewModel.setGroupSelected(p1 as DevicesItem, p2 as Boolean)
        }
    }
}
