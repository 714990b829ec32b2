package app.scene.trigger2

import app.device.model.BatteryProductItem
import app.ui.compose5.ReassignmentStatusValue
import com.selravik.system2.legacy_app.screens.scenes.model.ButtonDevice
import scene.UserScene

/**
 * Screen state for assigning scenes to a shortcut button. The fields ending in 1 and 2 hold the
 * same things for each of the two buttons.
 */
data class ButtonAssignState(
    val isMultiButtonDevice: Boolean,
    val button1: ButtonDevice?,
    val button2: ButtonDevice?,
    val isExpanded1: Boolean,
    val isExpanded2: Boolean,
    val deviceName: String,
    val isDeviceRemoved: Boolean,
    val isSceneRemoved: Boolean,
    val scene: UserScene?,
    val scenes: List<UserScene>,
    val selectedShortcutButton: BatteryProductItem?,
    val lastReassignClick: Pair<String, String>?,
    val dialogState: ReassignmentStatusValue
) {
    /**
     * The values of [dialogState]: no dialog (the state the view model starts with and
     * hideAllDialogs sets) and the reassign confirmation (the screen's first dialog slot).
     */
    object DialogState {
        @JvmField
        val None: ReassignmentStatusValue = app.lanrovik.NoOpSlot.instance

        @JvmField
        val Reassignment: ReassignmentStatusValue = app.lanrovik.PrimarySlot.primary
    }
}
