package app.ui.compose5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.dialog.ManageRoomNavigator
import app.rooms.state.CloseableViewModel
import app.rooms.state.SingleRoomDevicesSelectionState
import app.rooms.ui.DevicesViewModel
import app.rooms.ui.RoomDetailCallback
import app.tokens.LocalSkapaTypesets
import app.ui2.PrimaryButton
import app.ui2.TopBarClose
import com.selravik.system2.R
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.update

/** The manage-room flow's device picker (route selectDevicesToMove/{roomId}): which of the room's devices move out. */
object DeviceComposables {

    /**
     * The picker over its view model: close leaves the flow (RoomDetailCallback 5), "select all" selects all or
     * none (7), a device row toggles it, and the button moves the chosen devices (6: to another room, or into a new
     * room when the home has only this one). A finished move shows the flow's success screen.
     */
    @Composable
    @JvmStatic
    fun DeviceScreen(navigator: ManageRoomNavigator, viewModel: DevicesViewModel = hiltViewModel()) {
        val state by viewModel.roomDevicesStateFlow.collectAsState()
        val status by viewModel.resourceStatusFlow.collectAsState()
        val actions = remember(navigator, viewModel) { CloseableViewModel(navigator, viewModel) }
        LaunchedEffect(status) {
            if (status is ResourceStatus.Success) navigator.showSuccess()
        }
        Column(Modifier.fillMaxSize()) {
            TopBarClose(RoomDetailCallback(5, actions))
            Column(Modifier.weight(1f)) {
                DeviceList(
                    state,
                    RoomDetailCallback(7, actions),
                    { id -> viewModel.roomDevicesState.update { it.toggled(id) } },
                )
            }
            ResultDialogContent(state, state.selectedDevices.isNotEmpty(), actions)
        }
    }

    /** The room's devices, each with a check box for whether it moves, under a "select all" row. */
    @Composable
    @JvmStatic
    fun DeviceList(state: SingleRoomDevicesSelectionState, onSelectAll: () -> Unit, onToggle: (Any?) -> Unit) {
        val typesets = LocalSkapaTypesets.current
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(stringResource(R.string.select_devices_to_move_title), style = typesets.heading.primary)
            CheckRow(
                stringResource(R.string.select_devices_select_all),
                state.roomDevices.isNotEmpty() && state.selectedDevices.size == state.roomDevices.size,
                onSelectAll,
            )
            for (item in state.roomDevices) {
                val device = item as Device
                CheckRow(device.displayName, device.id in state.selectedDevices) { onToggle(device.id) }
            }
        }
    }

    /** The picker's button: moves the chosen devices (enabled once some are chosen; progress while moving). */
    @Composable
    @JvmStatic
    fun ResultDialogContent(state: SingleRoomDevicesSelectionState, enabled: Boolean, closeable: CloseableViewModel) {
        PrimaryButton(
            text = stringResource(R.string.select_devices_move_button),
            modifier = Modifier.padding(16.dp),
            enabled = enabled,
            isLoading = state.isButtonLoading,
            onClick = RoomDetailCallback(6, closeable),
        )
    }

    @Composable
    private fun CheckRow(label: String, checked: Boolean, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked = checked, onCheckedChange = { onClick() })
            Text(label, style = LocalSkapaTypesets.current.body.regular)
        }
    }

    /** The state with the device [id] chosen, or no longer chosen. */
    private fun SingleRoomDevicesSelectionState.toggled(id: Any?): SingleRoomDevicesSelectionState =
        copy(selectedDevices = if (id in selectedDevices) selectedDevices - id!! else selectedDevices + id!!)
}
