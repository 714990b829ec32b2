package devicecard

import deviceicon.BatteryLevel

/**
 * What a dashboard device card shows of one device or device group (app.ui.compose.DashboardItemRenderer kind 6
 * builds it from a DevicesItem): [title], [subtitle], the [icon] and the toggle's [toggleIcon] (none: no toggle),
 * whether the group's rows show ([isExpanded]), the toggle's animation, reachability ([isReachable]: the card is
 * usable; [hasUnreachable]: a member is offline), an update running, the toggle's selection, the number of rows
 * ([rowCount]), the battery level and the linked devices' link.
 */
data class DeviceCardModel(
    val title: String,
    val subtitle: String?,
    val icon: Int,
    val toggleIcon: Int?,
    val isExpanded: Boolean,
    val toggleIconNeedsAnimation: Boolean,
    val isReachable: Boolean,
    val hasUnreachable: Boolean,
    val isUpdating: Boolean,
    val toggleSelected: Boolean,
    val rowCount: Int,
    val batteryLevel: BatteryLevel,
    val showLinkedDevices: Boolean,
    val nbrOfLinkedDevices: Int,
)
