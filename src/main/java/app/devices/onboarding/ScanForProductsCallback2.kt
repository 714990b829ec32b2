/*
 * Reacts to values observed by the product scan dialog, with the handling chosen by kind. Kind 0
 * tracks commissioning state. ACTIVE sets the dialog's flag, and a later NOT_ACTIVE on the
 * expected destination cancels the scan timer, navigates to the commissioning-stopped dialog and
 * dismisses this one. Kind 1 shows a device list it is given, and kind 2 shows the view model's
 * current list again if it is non-empty. Other kinds do nothing.
 */
package app.devices.onboarding

import app.ui.navigateToNextDialog
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.ScanForProductsDialog
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.NextDialogDestination
import com.selravik.system2.legacy_core.model.CommissioningState

class ScanForProductsCallback2(
    private val dialog: ScanForProductsDialog,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The value must be a CommissioningState; anything else, null included, throws
                // ClassCastException.
                val state = value as CommissioningState
                when (state) {
                    CommissioningState.NOT_INITIATED -> {}
                    CommissioningState.NOT_ACTIVE -> {
                        // Commissioning ended after it had been running while the scan screen is shown
                        if (dialog.wasCommissioningActive) {
                            val destination = dialog.navController.currentDestination
                            // The destination check keeps a repeated NOT_ACTIVE from acting twice.
                            // Once the navigation moves off this destination, later NOT_ACTIVE
                            // values do nothing.
                            if (destination != null && destination.id == 2131428203) {
                                // The timer is cancelled before navigating, so it does not keep
                                // running for a dialog that is being dismissed.
                                dialog.scanTimer.cancel()
                                navigateToNextDialog(
                                    dialog.navController,
                                    NextDialogDestination.COMMISSIONING_STOPPED
                                )
                                dialog.dismiss()
                            }
                        }
                    }
                    // Nothing here resets the flag. After one ACTIVE, any later NOT_ACTIVE seen on
                    // this destination takes the exit path.
                    CommissioningState.ACTIVE -> dialog.wasCommissioningActive = true
                }
            }
            // The cast checks only that the value is a List, not the type of its elements.
            1 -> dialog.showDevices(value as List<*>)
            2 -> {
                // A null or empty list leaves the shown devices as they are.
                dialog.viewModel.discoveredDevices.value
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { dialog.showDevices(it) }
            }
            else -> {}
        }
    }
}
