package app.rooms.ui

import androidx.compose.runtime.Composable
import app.devices.selection2.DeviceSelectionActions
import app.ui2.DeviceGroupComposables
import com.selravik.system2.legacy_app.screens.compose.room.MultipleSelectGroupHeaderOfflineMode
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

// DeviceSelectionContent's reads that name classes outside the compiled set (DeviceSelectionContentReads.kt is in it).

/**
 * A device row ticked: the device joins the selection, or leaves it if it was in (the selection's non-exclusive form;
 * every list hands device ids, [isGroup] false).
 */
@Suppress("UNUSED_PARAMETER")
internal fun DeviceSelectionActions.onDeviceChecked(id: String, isGroup: Boolean) = setDeviceSelected(id, false)

/**
 * The devices without a room, as the group list draws them ([DeviceGroupComposables.DeviceGroupList]: a row per
 * item, groups fold out; offline devices can't be ticked).
 */
@Composable
internal fun DeviceSelectionList(
    rooms: List<DevicesItem>,
    expandedGroups: Set<String>,
    selectedDevices: Set<String>,
    isConnectedRemote: Boolean,
    onGroupExpanded: (String) -> Unit,
    onDeviceChecked: (String) -> Unit,
    onCheckAll: (DevicesItem, Boolean) -> Unit,
) = DeviceGroupComposables.DeviceGroupList(
    group = MultipleSelectGroupHeaderOfflineMode.ONLINE_DEVICES_ONLY,
    rooms = rooms,
    expandedGroups = expandedGroups,
    selectedDevices = selectedDevices,
    isConnectedRemote = isConnectedRemote,
    onGroupExpanded = onGroupExpanded,
    onDeviceChecked = onDeviceChecked,
    onCheckAll = onCheckAll,
)
