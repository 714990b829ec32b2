package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import app.roomdevices.RoomWithDevices
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.legacy_app.screens.compose.room.MultipleSelectGroupHeaderOfflineMode
import com.selravik.system2.legacy_core.model.Device

// The scheduler's device selection rows (the settings content's kinds 3 and 4): a room with its devices, and a device.

/**
 * A room's header row: its name and a three-state box, on when all its selectable devices are in [selectedDevices],
 * partly when some are. Which devices count follows [eventSink]: ONLINE_DEVICES_ONLY counts the reachable ones only.
 * A tap hands the room and whether its devices are to be selected to [onAction].
 */
@Composable
fun schedulerRoomSelectionSection(
    eventSink: MultipleSelectGroupHeaderOfflineMode,
    wrapperDeviceRoom: RoomWithDevices,
    selectedDevices: Set<String>,
    onAction: (Any?, Any?) -> Unit,
) {
    val devices = wrapperDeviceRoom.devices.filter {
        eventSink != MultipleSelectGroupHeaderOfflineMode.ONLINE_DEVICES_ONLY || it.isReachable
    }
    val selected = devices.count { it.id in selectedDevices }
    val state = when {
        devices.isNotEmpty() && selected == devices.size -> ToggleableState.On
        selected > 0 -> ToggleableState.Indeterminate
        else -> ToggleableState.Off
    }
    val select = state != ToggleableState.On
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onAction(wrapperDeviceRoom, select) }.padding(vertical = Dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            wrapperDeviceRoom.room.name,
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.textPrimary,
            style = LocalAppTypography.current.heading.small,
        )
        TriStateCheckbox(state = state, onClick = { onAction(wrapperDeviceRoom, select) })
    }
}

/**
 * A device's row: its name and a box, checked while its id is in [selectedDeviceCodes]; a tap hands the device to
 * [onAction]. An unreachable device can't be picked unless [eventSink] is ALWAYS.
 */
@Composable
fun schedulerDeviceSelectionSection(
    eventSink: MultipleSelectGroupHeaderOfflineMode,
    device: Device,
    selectedDeviceCodes: Set<String>,
    onAction: (Any?) -> Unit,
) {
    val enabled = device.isReachable || eventSink == MultipleSelectGroupHeaderOfflineMode.ALWAYS
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled) { onAction(device) }.padding(vertical = Dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            device.displayName,
            modifier = Modifier.weight(1f),
            color = if (enabled) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary,
            style = LocalAppTypography.current.body.regular,
        )
        Checkbox(checked = device.id in selectedDeviceCodes, onCheckedChange = { onAction(device) }, enabled = enabled)
    }
}
