/*
 * Wraps one DashboardActions call for a devices item as a plain () -> Unit, so it can be passed as
 * a click handler. The kind value fixes which call runs, and invoke reads the item and the actions
 * only when the handler fires. Kind 0 toggles the item's group in the view model. Kind 1 sends a
 * single-device item through onDeviceClick and selects any other item. Other kinds open the device
 * screen or the item's screen for the current room.
 */
package app.rooms.ui

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.compose.dashboard.DashboardNavigationHelper
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// kind selects the action: 0 = group action, 1 = item click, anything else = item details.
internal class DashboardGroupAction(
    private val item: DevicesItem,
    private val actions: DashboardActions,
    private val kind: Int,
) : Function0<Unit> {

    /**
     * The two-argument form always builds the group-toggle handler (kind 0).
     */
    constructor(actions: DashboardActions, item: DevicesItem) : this(
        item = item,
        actions = actions,
        kind = 0,
    )

    @Override
    override fun invoke() {
        when (kind) {
            0 -> {
                // The id is read before the launch, so the coroutine toggles the group this item
                // had when it was tapped.
                val id = item.getId()
                val viewModel = actions.viewModel
                // Launching in viewModelScope lets the toggle outlive the tap, and it ends with
                // the view model.
                viewModel.viewModelScope.launch {
                    viewModel.toggleGroup(id)
                }
            }
            1 -> {
                val device = item.device
                // An item backed by one device follows exactly the same rules as a direct device
                // tap.
                if (device != null) {
                    actions.onDeviceClick(device)
                } else if (item.type != DeviceTypeFamilyDTO.SPEAKER) {
                    // An item with no device that is not a speaker family is selected instead of
                    // toggled.
                    actions.viewModel.selectItem(item)
                } else if (item.rows.isEmpty()) {
                    val device2 = item.device
                    if (device2 != null) {
                        if (!device2.isHidden && device2.isReachable && device2.isSpeakerResumable()) {
                            actions.viewModel.selectItem(item)
                        } else {
                            val group = device2.attributes.audioGroup
                            if (group != null) {
                                actions.onAudioGroupClick(SelectAudioSourceAction(group))
                            }
                        }
                    }
                }
            }
            else -> {
                val device = item.device
                // A single-device item opens that device's screen; a grouped item opens the item's
                // own screen.
                if (device != null) {
                    actions.showDeviceDialog(device)
                } else {
                    // Precondition: the provider must return a non-null String here, or the cast
                    // throws.
                    val rid = actions.roomIdProvider.invoke() as String
                    DashboardNavigationHelper.openDevicesItem(
                        actions.navController,
                        actions.resources,
                        actions.onClick,
                        item,
                        rid,
                    )
                }
            }
        }
    }
}
