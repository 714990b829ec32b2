/*
 * Renders a room-grouped device picker with a tri-state select-all checkbox per room and a
 * checkbox per device, and also provides index and range checks that throw
 * IndexOutOfBoundsException with formatted messages. roomSelectionList hands both checkbox
 * builders to RoomGroupList as slot content. Selection is held by the caller as a set of device
 * ids, and clicks are reported through callbacks rather than changing any state here. The offline
 * mode decides which checkboxes can be clicked. checkRangeBounds uses outOfBoundsMessage to word
 * its errors.
 */
package app.ui2

import com.google.common.base.Strings.lenientFormat as formatWithArgs
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import icons.IconToken
import app.roomdevices.RoomWithDevices
import app.tokens.Dimens
import com.selravik.system2.domain.mapper.model.DeviceType
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.legacy_app.screens.compose.room.MultipleSelectGroupHeaderOfflineMode
import com.selravik.system2.legacy_core.model.Device

/**
 * Expansion is driven by the caller's expandedRooms ids unless expandAll is set, and isEnabled
 * gates only room expansion, not the checkboxes.
 */
@Composable
fun roomSelectionList(
    modifier: Modifier,
    mode: MultipleSelectGroupHeaderOfflineMode = MultipleSelectGroupHeaderOfflineMode.ONLINE_DEVICES_ONLY,
    expandAll: Boolean = true,
    rooms: List<RoomWithDevices>,
    expandedRooms: Set<String>,
    selectedDevices: Set<String>,
    isEnabled: Boolean,
    onRoomExpansionClicked: (String, Boolean) -> Unit,
    onDeviceSelected: (Device) -> Unit,
    onAllSelected: (RoomWithDevices, Boolean) -> Unit,
) {
    RoomGroupList(
        modifier = modifier,
        rooms = rooms,
        expandedRoomIds = expandedRooms,
        expandAll = expandAll,
        isRoomExpansionEnabled = isEnabled,
        onRoomExpansionClicked = onRoomExpansionClicked,
        roomGroupContent = { room ->
            roomSelectAllCheckbox(mode, room, selectedDevices, onAllSelected)
        },
        deviceContent = { device ->
            deviceSelectionRow(mode, device, selectedDevices, onDeviceSelected)
        },
    )
}

@Composable
fun deviceSelectionRow(
    mode: MultipleSelectGroupHeaderOfflineMode,
    device: Device,
    selectedDevices: Set<String>,
    onDeviceSelected: (Device)->Unit
) {
    // Matching is by device id, so a device counts as selected whenever its id is in the set.
    val isChecked = selectedDevices.contains(device.id)

    Box(Modifier.padding(end = Dimens.checkboxEndPadding), contentAlignment = Alignment.TopStart) {
        // Outside ALWAYS mode, an unreachable device's checkbox is disabled.
        val isEnabled = when(mode) {
            MultipleSelectGroupHeaderOfflineMode.ALWAYS -> true
            MultipleSelectGroupHeaderOfflineMode.NEVER -> device.isReachable
            MultipleSelectGroupHeaderOfflineMode.ONLINE_DEVICES_ONLY -> device.isReachable
        }
        // The callback receives only the device, not the new checked value, so the caller must
        // work out the toggle from its own selection set.
        CheckboxWithDefaults(checked = isChecked, enabled = isEnabled, onCheckedChange = { selected -> onDeviceSelected(device) })
    }
}

@Composable
fun roomSelectAllCheckbox(
    mode: MultipleSelectGroupHeaderOfflineMode,
    roomWithDevices: RoomWithDevices,
    selectedDevices: Set<String>,
    onAllSelected: (RoomWithDevices, Boolean) -> Unit,
) {
    val roomDeviceIds = roomWithDevices.devices.map { it.id }
    // For devices a and b with {a} selected the state is Indeterminate. A room with no devices
    // shows On, because containsAll of an empty list is true.
    val state = when {
        selectedDevices.containsAll(roomDeviceIds) -> ToggleableState.On
        roomDeviceIds.isNotEmpty() && roomDeviceIds.any { selectedDevices.contains(it) } -> ToggleableState.Indeterminate
        else -> ToggleableState.Off
    }

    Box(Modifier.padding(end = Dimens.checkboxEndPadding), contentAlignment = Alignment.TopStart) {
        // In ONLINE_DEVICES_ONLY mode the header is enabled when at least one device in the room
        // is reachable.
        val isEnabled = when(mode) {
            MultipleSelectGroupHeaderOfflineMode.ALWAYS -> true
            MultipleSelectGroupHeaderOfflineMode.NEVER -> false
            MultipleSelectGroupHeaderOfflineMode.ONLINE_DEVICES_ONLY -> roomWithDevices.devices.any {it.isReachable}
        }
        // Clicking from Off or Indeterminate passes true, asking to select all; clicking from On
        // passes false, asking to clear all.
        TriStateCheckbox(state = state, enabled = isEnabled,
            onClick = { onAllSelected(roomWithDevices, state != ToggleableState.On) })
    }
}

/**
 * Valid when 0 <= index < size. For example, index 5 with size 5 gives "index (5) must be less
 * than size (5)". A negative size with a non-negative index throws IllegalArgumentException
 * instead.
 */
internal fun checkIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) return
    val message = if (index >= 0) {
        if (size < 0) throw IllegalArgumentException("negative size: " + size)
        formatWithArgs("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        formatWithArgs("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Checks that `[startIndex, endIndex)` is a valid range within `[0, size]`.
 */
fun checkRangeBounds(startIndex: Int, endIndex: Int, size: Int) {
    // An empty range where start equals end passes. The start index is reported first, so start 3,
    // end 2, size 5 yields the "must not be less than start index" message.
    if (startIndex < 0 || endIndex < startIndex || endIndex > size) {
        throw IndexOutOfBoundsException(
            if (startIndex < 0 || startIndex > size)
                outOfBoundsMessage(startIndex, size, "start index")
            else if (endIndex < 0 || endIndex > size)
                outOfBoundsMessage(endIndex, size, "end index")
            else
                formatWithArgs(
                    "end index (%s) must not be less than start index (%s)",
                    endIndex,
                    startIndex,
                )
        )
    }
}

/**
 * Constructs the error message for a position index outside `[0, size]`.
 */
fun outOfBoundsMessage(index: Int, size: Int, description: String): String {
    // A negative index is reported before the size is checked, so it never raises the
    // negative-size exception.
    return if (index < 0) {
        formatWithArgs("%s (%s) must not be negative", description, index)
    } else if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
    } else { // index > size
        formatWithArgs("%s (%s) must not be greater than size (%s)", description, index, size)
    }
}
