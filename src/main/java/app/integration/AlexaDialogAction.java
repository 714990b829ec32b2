/*
 * A no-argument callback bound to one dialog: with the single-argument constructor, invoke
 * dismisses the dialog; with the two-argument one, invoke reads the disable link from the dialog's
 * arguments and opens it.
 */
package app.integration;

import kotlin.Unit;

import app.device.DeviceHelper;
import app.ui.compose5.ReassignDialogs;
import app.ui.compose5.ResultUtils;

import com.selravik.system2.legacy_app.screens.dashboard.settings.dialog.AlertRemoveAlexaDialog;

import kotlin.jvm.functions.Function0;

public final class AlexaDialogAction implements Function0 {

    public final AlertRemoveAlexaDialog dialog;
    // 0 dismisses the dialog, 1 opens the disable link
    public final int mode;

    /**
     * Sets mode 1, so invoke takes the default branch, which opens the link.
     */
    public AlexaDialogAction(DeviceHelper deviceHelper, AlertRemoveAlexaDialog alertRemoveAlexaDialog) {
        this.mode = 1;
        this.dialog = alertRemoveAlexaDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                AlertRemoveAlexaDialog alertRemoveAlexaDialog = this.dialog;
                try {
                    // requireArguments throws when the dialog has no arguments bundle, and that
                    // throwable, like any thrown by openUrl, is caught below.
                    ReassignDialogs.openUrl(alertRemoveAlexaDialog.getContext(), AlertRemoveAlexaDialogArgs.fromBundle(alertRemoveAlexaDialog.requireArguments()).getDisableLink());
                } catch (Throwable th) {
                    // The failure is handed to ResultUtils.toFailure and its return value is
                    // dropped, so invoke still returns Unit.
                    ResultUtils.toFailure(th);
                }
                return Unit.INSTANCE;
        }
    }

    public AlexaDialogAction(AlertRemoveAlexaDialog alertRemoveAlexaDialog) {
        this.mode = 0;
        this.dialog = alertRemoveAlexaDialog;
    }
}
