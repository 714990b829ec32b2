package deviceselection

import app.devices.selection.DeviceSelectionViewModel
import app.roomdevices.RoomWithDevices
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

/**
 * The device picker's one-value callbacks (app/ui/compose LambdaDispatcher's device selection lists), by kind:
 * 1 and 3, a device row tapped (its id): the device is selected, or unselected when it already was; 2, a room's
 * header tapped (the room): the room is expanded or collapsed.
 */
class SelectionAction(@JvmField val viewModel: DeviceSelectionViewModel, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> viewModel.toggleRoomExpanded(value as RoomDTO)
            else -> {
                val deviceId = value as String
                val selected = deviceId in viewModel.selectionState.state.value.selectedDevices
                viewModel.setDeviceSelected(deviceId, !selected)
            }
        }
    }
}

/**
 * The device picker's check callbacks (the item and whether it is now checked), by kind: 0, a whole room;
 * 1, one device (its id); 2, a device group.
 */
class ToggleAction(@JvmField val viewModel: DeviceSelectionViewModel, @JvmField val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(item: Any?, checked: Any?) {
        val selected = checked as Boolean
        when (kind) {
            0 -> viewModel.setRoomSelected(item as RoomWithDevices, selected)
            1 -> viewModel.setDeviceSelected(item as String, selected)
            else -> viewModel.setGroupSelected(item as DevicesItem, selected)
        }
    }
}
