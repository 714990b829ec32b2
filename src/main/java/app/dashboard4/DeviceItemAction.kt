/*
 * Runs one of three tap actions for a dashboard DevicesItem, chosen by kind. Kind 0 adds or
 * removes the item's id in the UI state's expanded-group set. Kind 1 hands an item that carries a
 * device to the controller's onDeviceTapped, and otherwise passes non-speaker items to
 * updateDevices on the controller's coroutine scope. Any other kind opens the item through
 * DashboardNavigationHelper. The secondary constructor fixes kind to 1.
 */
package app.dashboard4

import android.content.Context
import app.rooms.ui.SelectAudioSourceAction
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.compose.dashboard.DashboardNavigationHelper
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import kotlinx.coroutines.flow.update

internal class DeviceItemAction(
    private val viewModel: SpeakerGroupController,
    private val item: DevicesItem,
    private val kind: Int
) : Function0<Any?> {

    /**
     * Takes the item before the controller, unlike the primary constructor, and always selects the
     * kind 1 branch.
     */
    constructor(
        item: DevicesItem,
        viewModel: SpeakerGroupController
    ) : this(viewModel, item, 1)

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                // Toggles whether the group is expanded
                val itemId = item.getId()
                // StateFlow.update may rerun this lambda when the state changes meanwhile, so the
                // lambda builds a new set instead of mutating the old one.
                viewModel.coroutineScope.uiState.update { state ->
                    val expandedGroups = state.expandedGroups
                    // Example: with expanded groups {a, b}, id a gives {b} and id c gives {a, b,
                    // c}.
                    val newExpandedGroups = if (expandedGroups.contains(itemId)) {
                        expandedGroups - itemId
                    } else {
                        expandedGroups + itemId
                    }
                    state.copy(expandedGroups = newExpandedGroups)
                }
                return Unit
            }
            1 -> {
                // An item that carries a device goes straight to onDeviceTapped, whatever its
                // type.
                val tappedDevice = this.item.device
                if (tappedDevice != null) {
                    this.viewModel.onDeviceTapped(tappedDevice)
                } else {
                    val deviceType = this.item.type
                    val speaker = DeviceTypeFamilyDTO.SPEAKER
                    if (deviceType != speaker) {
                        // Non-speaker items without a device are handed to the coroutine scope
                        // with the whole item.
                        this.viewModel.coroutineScope.updateDevices(this.item)
                    } else if (this.item.rows.isEmpty()) {
                        val device = this.item.device
                        if (device != null) {
                            if (!device.isHidden && device.isReachable && device.isSpeakerResumable()) {
                                this.viewModel.coroutineScope.updateDevices(this.item)
                            } else {
                                val audioGroup = device.attributes.audioGroup
                                if (audioGroup != null) {
                                    viewModel.navigator.navigate(SelectAudioSourceAction(audioGroup))
                                }
                            }
                        }
                    }
                }

                return Unit
            }
            else -> {
                val context: Context = viewModel.context
                // Every kind other than 0 and 1 ends here, with null passed as the final argument.
                DashboardNavigationHelper.openDevicesItem(
                    viewModel.navigator,
                    viewModel.settingsRepository,
                    context,
                    item,
                    null
                )
                return Unit
            }
        }
    }
}
