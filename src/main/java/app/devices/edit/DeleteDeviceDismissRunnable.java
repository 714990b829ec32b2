/*
 * Runnable that sends the app to the destination returned by hiccupDestination through the
 * dialog's NavController, unless the dialog has already been dismissed.
 */
package app.devices.edit;

import androidx.navigation.NavController;
import app.ui2.NavigationUtilsKt;
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeleteDeviceDialog;

public final class DeleteDeviceDismissRunnable implements Runnable {

    // Selects which of the merged bodies runs.
    public final int variant;
    public final DeleteDeviceDialog dialog;

    public DeleteDeviceDismissRunnable(DeleteDeviceDialog deleteDeviceDialog, int i) {
        this.variant = i;
        this.dialog = deleteDeviceDialog;
    }

    @Override
    public final void run() {
        int i = this.variant;
        DeleteDeviceDialog deleteDeviceDialog = this.dialog;
        // Both branches check dismissed before navigating, so a run posted after the dialog closed
        // does nothing. The NavController is read from the dialog's navigator field when run
        // executes, not when the runnable is built.
        switch (i) {
            case 0:
                if (!deleteDeviceDialog.dismissed) {
                    ((NavController) deleteDeviceDialog.navigator.getValue()).navigate(NavigationUtilsKt.hiccupDestination());
                    return;
                }
                return;
            default:
                if (!deleteDeviceDialog.dismissed) {
                    ((NavController) deleteDeviceDialog.navigator.getValue()).navigate(NavigationUtilsKt.hiccupDestination());
                    return;
                }
                return;
        }
    }
}
