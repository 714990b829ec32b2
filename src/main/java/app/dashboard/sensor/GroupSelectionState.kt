/*
 * Holds one immutable snapshot of the device-selection screen: the active grouping, an optional
 * selected-first list, and room and device-type groups of SelectableDevice copies. Derived getters
 * recompute the tab index, the tab labels and the selected ids or devices from all three lists on
 * every read. The companion helper returns a new group list with one group's expansion changed.
 */
package app.dashboard.sensor

import com.selravik.system2.R

import androidx.annotation.StringRes
import app.device.model.ProductItem
import com.selravik.system2.screen.dashboard.common.device.groupselection.DeviceGroupSelectionModels.ConfirmActionState
import com.selravik.system2.screen.dashboard.common.device.groupselection.DeviceGroupSelectionModels.DeviceGrouping

data class GroupSelectionState(
    val selectedGrouping: DeviceGrouping,
    val selectedDevicesList: List<SelectableDevice>?,
    val roomGroups: List<SelectableDeviceGroup>,
    val deviceTypeGroups: List<SelectableDeviceGroup>,
    @param:StringRes val deviceTypeGroupTitle: Int,
    val confirmButtonEnabled: Boolean,
    val confirmActionState: ConfirmActionState?
) {
    // Position of the selected grouping; the "selected" tab is only shown when a selected list exists
    val kind: Int
        get() = when (selectedGrouping) {
            DeviceGrouping.Selected -> 0
            DeviceGrouping.Rooms -> if (selectedDevicesList == null) 0 else 1
            DeviceGrouping.DeviceType -> if (selectedDevicesList == null) 1 else 2
        }

    /**
     * One label per tab, in the order kind indexes: with a selected list there are three and
     * DeviceType is 2; without it there are two and DeviceType is 1.
     */
    val buttonLabelResIds: List<Int>
        get() = buildList {
            if (selectedDevicesList != null) {
                add(R.string.select_device_deselect_all)
            }
            add(R.string.select_default)
            add(deviceTypeGroupTitle)
        }

    /**
     * Joins every list into one set, so equal copies of a device collapse; two copies with
     * different selected flags would both stay.
     */
    private val style: Set<SelectableDevice>
        get() {
            val allGroups = deviceTypeGroups + roomGroups
            val groupDevices = allGroups.flatMap { it.selectableDevices }
            return ((selectedDevicesList ?: emptyList()) + groupDevices).toSet()
        }
    val style2: Set<String>
        get() = style.filter { it.selected }.map { it.device.id }.toSet()

    val selectedDevices: Set<ProductItem>
        get() = style.filter { it.selected }.map { it.device }.toSet()

    companion object {
        // Copies every group whose id matches the target's; if no id matches, the result equals
        // the input.
        fun updateGroupExpanded(
            groups: List<SelectableDeviceGroup>,
            targetGroup: SelectableDeviceGroup,
            expanded: Boolean
        ): ArrayList<SelectableDeviceGroup> {
            return groups.mapTo(ArrayList()) { group ->
                if (group.id == targetGroup.id) group.copy(expanded = expanded) else group
            }
        }
    }
}
