/*
 * Renders a device picker from a DeviceSelectionUiState: one composable draws the filter row, the
 * other draws the list for the chosen filter. Neither changes state itself. Every tap goes to the
 * DeviceSelectionActions listener, and the next state's selectedFilter decides which list appears.
 * Single devices are always reported with isGroup = false, whole rooms through onRoomChecked and
 * whole groups through onGroupChecked.
 */
package app.rooms.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.devices.selection2.DeviceSelectionActions
import app.tokens.Dimens
import app.rooms.ui.DeviceSelectionList
import app.ui2.DeviceGroupComposables
import app.ui2.RoomDeviceSelectionComposables
import app.ui2.StateCollector
import com.selravik.system2.legacy_app.screens.compose.room.MultipleSelectGroupHeaderOfflineMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState

/**
 * The highlighted index is state.selectedFilter, the same value DeviceSelectionContent switches
 * on, so the row and the list stay in step once the listener updates the state.
 */
@Composable
fun DeviceSelectionFilters(state: DeviceSelectionUiState, listener: DeviceSelectionActions) {
    StateCollector.filterRow(
        modifier = Modifier.padding(bottom = Dimens.bottomPadding),
        options = state.filterOptions,
        selectedIndex = state.selectedFilter,
        onSelect = listener::onFilterSelected
    )
}

@Composable
fun DeviceSelectionContent(state: DeviceSelectionUiState, listener: DeviceSelectionActions) {
    // Filter 0 lists devices by room (plus devices without a room), filter 1 by group
    when (state.selectedFilter) {
        // The room list comes first and the devices with no room follow in the same column, both
        // reading one selectedDevices set.
        0 -> Column {
            // The second argument of onItemSelected is dropped, so only the room reaches
            // onRoomSelected.
            RoomDeviceSelectionComposables.roomSelectionList(
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = Dimens.horizontalPadding),
                availableRooms = state.rooms,
                expandedRooms = state.expandedRooms,
                selectedDevices = state.selectedDevices,
                isConnectedRemote = state.isConnectedRemote,
                onItemSelected = { room, _ -> listener.onRoomSelected(room) },
                onDeviceChecked = { id -> listener.onDeviceChecked(id, isGroup = false) },
                onCheckAll = listener::onRoomChecked
            )
            // Devices without a room use the group list's expand and check-all callbacks, so their
            // expanded state lives in expandedGroups, which the filter 1 list shares.
            DeviceSelectionList(
                rooms = state.noRoomDeviceItems,
                expandedGroups = state.expandedGroups,
                selectedDevices = state.selectedDevices,
                isConnectedRemote = state.isConnectedRemote,
                onGroupExpanded = listener::onGroupExpanded,
                onDeviceChecked = { id -> listener.onDeviceChecked(id, isGroup = false) },
                onCheckAll = listener::onGroupChecked
            )
        }

        // A selectedFilter other than 0 or 1 matches no branch and draws no list.
        1 -> {
            DeviceGroupComposables.DeviceGroupList(
                modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                group = MultipleSelectGroupHeaderOfflineMode.ONLINE_DEVICES_ONLY,
                rooms = state.deviceItems,
                expandedGroups = state.expandedGroups,
                selectedDevices = state.selectedDevices,
                isConnectedRemote = state.isConnectedRemote,
                onGroupExpanded = listener::onGroupExpanded,
                onDeviceChecked = { id -> listener.onDeviceChecked(id, isGroup = false) },
                onCheckAll = listener::onGroupChecked
            )
        }
    }
}
