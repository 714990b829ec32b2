/*
 * Click action for the generic error dialog. Kind 0 navigates to the destination held by the
 * dialog's view model, using the navigator tied to that dialog. Any other kind just closes the
 * dialog. The action always returns Unit.
 */
package app.errors;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.ui2.DialogUtils;

import com.selravik.system2.legacy_app.screens.error.dialog.GenericErrorDialog;

public final class ErrorDialogAction implements Function0 {
    public final int kind;
    public final GenericErrorDialog dialog;

    public ErrorDialogAction(GenericErrorDialog genericErrorDialog, int i2) {
        this.kind = i2;
        this.dialog = genericErrorDialog;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                GenericErrorDialog genericErrorDialog = this.dialog;
                // The destination is read when the action runs, not when it is created, so it
                // follows the view model's current value.
                DialogUtils.navigatorFor(genericErrorDialog).navigate(genericErrorDialog.getViewModel().getDestination(), null, null, null);
                break;
            default:
                this.dialog.closeDialog();
                break;
        }
        return Unit.INSTANCE;
    }
}
