package app.devices.edit

import androidx.navigation.fragment.findNavController
import app.navigation.args.ToGlobalTemporaryHiccupDestination
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeleteDeviceDialog

/**
 * A failed delete from the delete sheet (DeleteDeviceDialogAction creates kind 0 for a device set, 1 for a device):
 * the sheet closes and the app's temporary-hiccup sheet tells that the request failed, as the edit screens do on a
 * failed save (DeviceEditViewModel's error destination).
 */
class DialogCallback(private val dialog: DeleteDeviceDialog, private val kind: Int) : () -> Unit {
    override fun invoke() {
        require(kind == 0 || kind == 1) { "No delete sheet callback of kind $kind" }
        // A sheet already on its way out starts no navigation.
        if (dialog.isRemoving || !dialog.isAdded) return
        val navController = dialog.findNavController()
        dialog.dismiss()
        navController.navigate(ToGlobalTemporaryHiccupDestination(null))
    }
}
