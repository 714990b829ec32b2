package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.legacy_app.screens.compose.room.MultipleSelectGroupHeaderOfflineMode
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesRow

/**
 * The rooms' devices to choose from (app.ui.compose5.DeviceSelectionList): per room ([roomStates]) its title with the
 * delete-for-room action ([onDeleteForRoom]), then its device rows, checked while in [selectedDevices]; a row in
 * [protectedDevices] (already taken) stays checked and can't be unchecked, the others hand their tap to [onDelegate]
 * and their edit action to [onEditDevice]. An unreachable device can't be chosen unless [mode] is ALWAYS, and with
 * [showOnDevices] a row shows its subtitle (its on state).
 */
@Composable
fun DeviceGroupList(
    mode: MultipleSelectGroupHeaderOfflineMode,
    roomStates: List<DevicesItem>,
    selectedDevices: Set<String>,
    protectedDevices: Set<String>,
    showOnDevices: Boolean,
    onDelegate: (DevicesRow) -> Unit,
    onDeleteForRoom: (DevicesItem) -> Unit,
    onEditDevice: (DevicesItem, DevicesRow) -> Unit,
) = Column(Modifier.fillMaxWidth()) {
    roomStates.forEach { room ->
        Row(Modifier.fillMaxWidth().padding(vertical = Dimens.itemSpacing), verticalAlignment = Alignment.CenterVertically) {
            Text(room.title, Modifier.weight(1f), style = LocalAppTypography.current.body.regular)
            IconButton(onClick = { onDeleteForRoom(room) }) { Icon(Icons.Outlined.Delete, contentDescription = room.title) }
        }
        room.rows.forEach { device ->
            val isProtected = device.id in protectedDevices
            val reachable = mode == MultipleSelectGroupHeaderOfflineMode.ALWAYS || device.isAnyReachable
            Row(
                Modifier.fillMaxWidth().clickable(enabled = reachable && !isProtected) { onDelegate(device) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(
                    checked = isProtected || device.id in selectedDevices,
                    onCheckedChange = null,
                    enabled = reachable && !isProtected,
                )
                Column(Modifier.weight(1f)) {
                    Text(device.title.toString(), style = LocalAppTypography.current.body.regular)
                    val subtitle = device.subtitle
                    if (showOnDevices && subtitle != null) Text(subtitle, style = LocalAppTypography.current.body.regular)
                }
                IconButton(onClick = { onEditDevice(room, device) }, enabled = !isProtected) { Icon(Icons.Outlined.Edit, contentDescription = device.title.toString()) }
            }
        }
    }
}
