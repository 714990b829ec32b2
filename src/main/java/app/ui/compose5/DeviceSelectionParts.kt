package app.ui.compose5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.devices.selection2.DeviceSelectionActions
import app.ui2.AppTheme
import app.ui2.DeviceGroupComposables
import com.selravik.system2.legacy_app.screens.compose.room.MultipleSelectGroupHeaderOfflineMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import androidx.compose.runtime.Composable
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import com.selravik.system2.legacy_core.model.ResourceStatus

/* ResourceStatus<*>.isLoading() (the call form the device selection screen reads) is in ResourceStatusReads.kt (compiled set). */

/**
 * A screen with [topBar] above and the [bottomBar] buttons below, whose [content] gets the padding
 * that keeps it clear of both (the device selection screens; [TopBarLayout.TopBarWithContent]'s padding form).
 */
@Composable
fun TopBarLayout.TopBarWithInsets(topBar: TopBar, bottomBar: Buttons?, content: @Composable (PaddingValues) -> Unit) =
    TopBarWithContent(bottomBar = bottomBar, topBar = topBar, content = content)

/** [TopBarWithInsets]'s padding form under the name the two-action screen calls it by. */
@Composable
fun TopBarLayout.TopBarScreen(topBar: TopBar, bottomBar: Buttons?, content: @Composable (PaddingValues) -> Unit) =
    TopBarWithContent(bottomBar = bottomBar, topBar = topBar, content = content)

/**
 * The body of the device selection screen (moving devices into the room [roomName]) inside the
 * scaffold's [paddingValues]: the room's name over the home's device groups ([uiState]'s device
 * items), each expandable, every device and whole groups selectable through [devicesViewModel].
 */
@Composable
fun DeviceSelectionContent(
    paddingValues: PaddingValues,
    roomName: String,
    uiState: DeviceSelectionUiState,
    devicesViewModel: DeviceSelectionActions,
) = Column(modifier = Modifier.fillMaxWidth().padding(paddingValues).padding(horizontal = 16.dp)) {
    Text(roomName, style = MaterialTheme.typography.titleMedium, color = AppTheme.colors().textPrimary, modifier = Modifier.padding(vertical = 8.dp))
    DeviceGroupComposables.DeviceGroupList(
        group = MultipleSelectGroupHeaderOfflineMode.ONLINE_DEVICES_ONLY,
        rooms = uiState.deviceItems,
        expandedGroups = uiState.expandedGroups,
        selectedDevices = uiState.selectedDevices,
        isConnectedRemote = true,
        onGroupExpanded = devicesViewModel::toggleGroupExpanded,
        onDeviceChecked = { id -> devicesViewModel.setDeviceSelected(id, id !in uiState.selectedDevices) },
        onCheckAll = devicesViewModel::setGroupSelected,
    )
}
