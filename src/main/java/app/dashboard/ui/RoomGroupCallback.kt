/*
 * Forwards two-argument list events to DeviceSelectionViewModel, with kind picking the call: 0
 * toggles a room's expansion, 1 sets a room's selection, and any other value sets a device group's
 * selection.
 */
package app.dashboard.ui

import app.scenes4.DeviceSelectionViewModel
import app.roomdevices.RoomWithDevices
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

class RoomGroupCallback(@JvmField val viewModel: DeviceSelectionViewModel, @JvmField val kind: Int) : (Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any) {
        when (kind) {
            0 -> {
                val room = p1 as RoomDTO
                // The flag is still cast, so a non-Boolean throws ClassCastException, yet only the
                // room reaches the view model.
                p2 as Boolean
                viewModel.toggleRoomExpanded(room)
            }
            1 -> {
                viewModel.setRoomSelected(p1 as RoomWithDevices, p2 as Boolean)
            }
            else -> {
                viewModel.setGroupSelected(p1 as DevicesItem, p2 as Boolean)
            }
        }
    }
}
