package grouping

import androidx.compose.runtime.Composable
import app.dashboard.sensor.SelectableDevice
import app.dashboard.sensor.SelectableDeviceGroup

// The group selection's lists (app.ui.compose5's GroupList and SingleDeviceCard) under the names and argument names the
// group selection screen (app.devices.ui.SceneComposableLambda's group selection, built by ObmeTixContent) calls.

/**
 * The groups of the grouping shown ([groups]), usable while [selected]; [allowsMultiple] (the device-type grouping)
 * shows a group of one device as that device's card. A group's expansion and a device's check are reported.
 */
@Composable
fun GroupList(
    groups: List<SelectableDeviceGroup>,
    selected: Boolean,
    allowsMultiple: Boolean,
    onGroupExpandedChanged: (SelectableDeviceGroup, Boolean) -> Unit,
    onDevicesSelectedChanged: (SelectableDevice, Boolean) -> Unit,
) = app.ui.compose5.GroupList(groups, selected, allowsMultiple, onGroupExpandedChanged, onDevicesSelectedChanged)

/** One selected device's card in the "selected" tab ([group]), usable while [selected]; its check is reported. */
@Composable
fun DeviceGroupItem(group: SelectableDevice, selected: Boolean, onExpandedChanged: (Boolean) -> Any?) =
    app.ui.compose5.SingleDeviceCard(item = group, enabled = selected, onCheckedChange = { onExpandedChanged(it) })
