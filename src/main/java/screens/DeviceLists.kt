@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.roomdevices.RoomWithDevices
import app.tokens.LocalAppTypography
import com.selravik.system2.legacy_app.screens.compose.room.MultipleSelectGroupHeaderOfflineMode
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

/** A checkbox row: [title], [checked], dimmed and without taps while not [enabled]; a tap calls [onToggle]. */
@Composable
private fun CheckRow(title: String, checked: Boolean, enabled: Boolean, indent: Int, onToggle: () -> Unit, onExpand: (() -> Unit)?) {
    Row(
        Modifier.fillMaxWidth().padding(start = indent.dp).alpha(if (enabled) 1f else 0.5f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = checked, onCheckedChange = { onToggle() }, enabled = enabled)
        Text(
            title,
            Modifier.weight(1f).then(if (onExpand != null) Modifier.clickable(onClick = onExpand) else Modifier),
            style = LocalAppTypography.current.body.regular,
        )
    }
}

/** Whether an item that is [reachable] may be picked under [mode]. */
private fun selectable(mode: MultipleSelectGroupHeaderOfflineMode, reachable: Boolean) =
    mode != MultipleSelectGroupHeaderOfflineMode.NEVER || reachable

/** The device selection's rooms in the compiled form LambdaDispatcher calls (the "by room" filter). */
object RoomLists {
    /**
     * One row per room (checked when all its devices are picked; a tap on the box: [onRoomToggle](room, new
     * value); on the name: [onRoomExpanded](the room)), and under an expanded room one row per device
     * ([onDeviceToggle](device id, new value)). Offline devices take taps as [mode] says.
     */
    @JvmStatic
    fun RoomDeviceList(
        modifier: Modifier?,
        mode: MultipleSelectGroupHeaderOfflineMode,
        readOnly: Boolean,
        rooms: List<RoomWithDevices>,
        expandedRooms: Set<String>,
        selectedDevices: Set<String>,
        connectedRemote: Boolean,
        onRoomToggle: (Any?, Any?) -> Unit,
        onRoomExpanded: (Any?) -> Unit,
        onDeviceToggle: (Any?, Any?) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        Column(modifier ?: Modifier) {
            rooms.forEach { room ->
                val allPicked = room.devices.isNotEmpty() && room.devices.all { it.id in selectedDevices }
                CheckRow(room.room.name, allPicked, !readOnly, 0, { onRoomToggle(room, !allPicked) }, { onRoomExpanded(room.room) })
                if (room.room.id in expandedRooms) {
                    room.devices.forEach { device ->
                        val picked = device.id in selectedDevices
                        CheckRow(
                            device.displayName, picked, !readOnly && selectable(mode, device.isReachable), 24,
                            { onDeviceToggle(device.id, !picked) }, null,
                        )
                    }
                }
            }
        }
    }
}

/** The device selection's groups in the compiled form LambdaDispatcher calls (the "by type" filter). */
object GroupLists {
    /**
     * One row per group ([onGroupToggle](group, new value) on the box, [onGroupExpanded](group id) on the
     * name), and under an expanded group one row per device ([onDeviceSelected](device id): flips it).
     */
    @JvmStatic
    fun GroupDeviceList(
        modifier: Modifier?,
        mode: MultipleSelectGroupHeaderOfflineMode,
        readOnly: Boolean,
        rowMode: MultipleSelectGroupHeaderOfflineMode,
        groups: List<DevicesItem>,
        expandedGroups: Set<String>,
        selectedDevices: Set<String>,
        connectedRemote: Boolean,
        onGroupExpanded: (Any?) -> Unit,
        onDeviceSelected: (Any?) -> Unit,
        onGroupToggle: (Any?, Any?) -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        Column(modifier ?: Modifier) {
            groups.forEach { group ->
                val ids = group.rows.mapNotNull { it.device?.id }.ifEmpty { listOfNotNull(group.device?.id) }
                val allPicked = ids.isNotEmpty() && ids.all { it in selectedDevices }
                CheckRow(
                    group.title, allPicked, !readOnly && selectable(mode, group.isAnyReachable), 0,
                    { onGroupToggle(group, !allPicked) }, { onGroupExpanded(group.getId()) },
                )
                if (group.getId() in expandedGroups) {
                    group.rows.forEach { row ->
                        val id = row.device?.id ?: return@forEach
                        CheckRow(
                            row.title.toString(), id in selectedDevices, !readOnly && selectable(rowMode, row.isAnyReachable), 24,
                            { onDeviceSelected(id) }, null,
                        )
                    }
                }
            }
        }
    }
}
