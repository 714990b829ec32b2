package devicegroup

import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesRow

/**
 * What a dashboard device card calls (app.ui.compose.DashboardItemRenderer kind 6): a member row's toggle
 * ([onDeviceAction]) and its details ([onDeviceDetails]), the card's toggle ([onToggleClick]), the card itself
 * ([onCardClick]: a group expands or collapses, a single device opens) and its linked devices ([onLinkedDevicesClick]).
 */
interface DeviceGroupViewModel {
    fun onDeviceAction(row: DevicesRow)

    fun onDeviceDetails(row: DevicesRow)

    fun onToggleClick(item: DevicesItem)

    fun onCardClick(item: DevicesItem)

    fun onLinkedDevicesClick(item: DevicesItem)
}
