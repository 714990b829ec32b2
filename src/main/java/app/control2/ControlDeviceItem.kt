/*
 * Holds what one control card shows: title, icon, toggle state, its ControlDeviceRow list and an
 * optional scene device or group.
 */
package app.control2

import app.device.model.ProductSummary
import app.scenes.SceneItem

/**
 * As a data class, equals and copy cover every constructor property, rows included.
 */
data class ControlDeviceItem(
    @JvmField
    val deviceType: String,
    val expanded: Boolean,
    val title: String,
    val subtitle: String?,
    val icon: Int,
    val isAllReachable: Boolean,
    val toggleIcon: Int?,
    val toggleSelected: Boolean,
    val toggleState: Int?,
    val rows: List<ControlDeviceRow>,
    @JvmField
    val scenesDevice: ProductSummary?,
    @JvmField
    val scenesGroup: SceneItem?,
    val showLinkedDevices: Boolean,
    val numberOfLinkedDevices: Int,
)
