@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.roomdevices.RoomWithDevices
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.compose.room.MultipleSelectGroupHeaderOfflineMode
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesRow
import com.selravik.system2.legacy_core.model.Device

// The device selection lists' pieces (the scene device picker, app.dashboard.ui.SelectionListContent,
// calls them in their compiled forms; DeviceGroupsComposables draws its rows with DeviceSelectionRow).

/** One device of a group: its title and a box that is ticked while its id is in [selectedDevices]; usable per [mode]. */
@Composable
fun DeviceSelectionRow(
    mode: MultipleSelectGroupHeaderOfflineMode,
    row: DevicesRow,
    selectedDevices: Set<String>,
    onDeviceSelected: (String) -> Unit,
) {
    // ALWAYS lets every row be chosen; NEVER and ONLINE_DEVICES_ONLY only a reachable one.
    val enabled = mode == MultipleSelectGroupHeaderOfflineMode.ALWAYS || row.isAnyReachable
    SelectionRow(row.title.toString(), row.id in selectedDevices, enabled) { onDeviceSelected(row.id) }
}

/** A device with its box, in the compiled form (device, selected ids, toggle, composer, changed). */
fun DeviceSelectionRow(device: Device, selectedDevices: Set<String>, onDeviceToggled: (String) -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        SelectionRow(device.displayName, device.id in selectedDevices, true) { onDeviceToggled(device.id) }
    }

@Composable
private fun SelectionRow(title: String, checked: Boolean, enabled: Boolean, onToggle: () -> Unit) =
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onToggle).padding(vertical = Dimens.Small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = title, modifier = Modifier.weight(1f), style = LocalAppTypography.current.body.regular, color = appColors().textPrimary)
        Checkbox(checked = checked, onCheckedChange = null, enabled = enabled)
    }

/** The divider between two rows of a list, in its compiled form. */
fun ListDivider(composer: Composer, changed: Int) = invokeComposable(composer) { HorizontalDivider() }

/**
 * The filter chips over a device list, in the compiled form: one chip per option (a string
 * resource), the [selected] one marked; choosing one calls [onSelected] with its option. The fourth
 * slot is left to its default by the callers (defaults bit 3).
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun FilterChipRow(
    modifier: Modifier?,
    options: List<Int>,
    selected: Int,
    leading: Any?,
    onSelected: (Int) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = invokeComposable(composer) {
    Row(
        modifier = (modifier ?: Modifier).horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(Dimens.Small),
    ) {
        options.forEach { option ->
            FilterChip(selected = option == selected, onClick = { onSelected(option) }, label = { Text(stringResource(option)) })
        }
    }
}

/**
 * [roomSelectionList] in the compiled form the scene device picker calls: the rooms' callbacks
 * take the room itself ([onRoomExpanded]) and the device id ([onDeviceToggled]).
 */
fun RoomDeviceSelectionList(
    modifier: Modifier?,
    mode: MultipleSelectGroupHeaderOfflineMode?,
    expandAll: Boolean,
    rooms: List<RoomWithDevices>,
    expandedRooms: Set<String>,
    selectedDevices: Set<String>,
    isEnabled: Boolean,
    onRoomExpanded: (RoomDTO, Boolean) -> Unit,
    onDeviceToggled: (String) -> Unit,
    onRoomSelected: (RoomWithDevices, Boolean) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = invokeComposable(composer) {
    roomSelectionList(
        modifier = modifier ?: Modifier,
        mode = mode ?: MultipleSelectGroupHeaderOfflineMode.ONLINE_DEVICES_ONLY,
        expandAll = expandAll,
        rooms = rooms,
        expandedRooms = expandedRooms,
        selectedDevices = selectedDevices,
        isEnabled = isEnabled,
        onRoomExpansionClicked = { id, expand -> rooms.firstOrNull { it.room.id == id }?.let { onRoomExpanded(it.room, expand) } },
        onDeviceSelected = { device -> onDeviceToggled(device.id) },
        onAllSelected = onRoomSelected,
    )
}

/**
 * [DeviceGroupsComposables.DeviceGroupList] in the compiled form the scene device picker calls: the
 * group's expansion callback takes the group id ([onGroupExpanded]).
 */
fun GroupDeviceSelectionList(
    modifier: Modifier?,
    mode: MultipleSelectGroupHeaderOfflineMode?,
    selectable: Boolean,
    headerMode: MultipleSelectGroupHeaderOfflineMode?,
    groups: List<DevicesItem>,
    expandedGroups: Set<String>,
    selectedDevices: Set<String>,
    multiSelect: Boolean,
    onGroupExpanded: (String) -> Unit,
    onDeviceToggled: (String) -> Unit,
    onGroupSelected: (DevicesItem, Boolean) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = invokeComposable(composer) {
    DeviceGroupsComposables.DeviceGroupList(
        modifier = modifier ?: Modifier,
        mode = mode ?: MultipleSelectGroupHeaderOfflineMode.NEVER,
        selectable = selectable,
        headerMode = headerMode ?: MultipleSelectGroupHeaderOfflineMode.ONLINE_DEVICES_ONLY,
        groups = groups,
        expandedGroups = expandedGroups,
        selectedDevices = selectedDevices,
        multiSelect = multiSelect,
        onGroupExpansionClicked = { group -> onGroupExpanded(group.id) },
        onDeviceSelected = onDeviceToggled,
        onAllSelected = onGroupSelected,
    )
}
