/*
 * An expandable, titled, optionally colored list of selectable devices; its derived properties are
 * recomputed from that list on each read.
 */
package app.dashboard.sensor

import app.device.model.ProductItem
import ui.text.GroupTitle

data class SelectableDeviceGroup(
    val id: String,
    val title: GroupTitle,
    val colorResourceId: Int?,
    val iconResourceId: Int,
    val expanded: Boolean,
    val selectableDevices: List<SelectableDevice>
) {
    val devices: List<ProductItem>
        get() = selectableDevices.map { it.device }

    val countSelected: Int
        get() = devices.count { !it.isAvailable }
}
