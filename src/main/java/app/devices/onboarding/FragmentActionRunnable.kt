/*
 * Runnable that performs one of the room-selection fragment's closing steps, chosen by actionType,
 * through the fragment's actions object. Value 0 shows a success screen that exits the activity,
 * and 2 hands off to dispatchDeviceAction or showDeviceDialog. Value 1 and any other value open
 * the temporary hiccup screen.
 */
package app.devices.onboarding

import com.selravik.system2.R
import app.ui2.NavigationUtilsKt
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectRoomForProductsFragment

class FragmentActionRunnable(val fragment: SelectRoomForProductsFragment, val actionType: Int) : Runnable {
    override fun run() {
        when (actionType) {
            0 -> {
                val actions = fragment.actions
                val resources = actions.resources
                // The maybe-later label fills the product slot of the success template, so no
                // device name is shown.
                val productString = resources.getString(R.string.addDevice_manual_confirmation_maybeLater_button)
                val successMessage = resources.getString(R.string.addDevices_manual_success_message_template, productString)

                val event = NavigationUtilsKt.successDestination(
                    NavigationExitMode.EXIT_ACTIVITY,
                    -1,
                    resources.getString(R.string.general_text_done),
                    successMessage,
                    36,
                )
                actions.events.navigate(event)
            }
            1 -> {
                val actions = fragment.actions
                val event = NavigationUtilsKt.temporaryHiccupDestination()
                actions.events.navigate(event)
            }
            2 -> {
                // The flow view model decides from isShortcutMode whether the device gets a
                // type-specific follow-up or the generic success screen.
                if (fragment.getFlowViewModel().shouldDispatchDeviceAction(fragment.actions.isShortcutMode)) {
                    fragment.actions.dispatchDeviceAction()
                } else {
                    fragment.actions.showDeviceDialog()
                }
            }
            else -> {
                val actions = fragment.actions
                val event = NavigationUtilsKt.temporaryHiccupDestination()
                actions.events.navigate(event)
            }
        }
    }
}
