/*
 * No-argument callback bound to a GooglePlayStoreUnavailableDialog. Kind 0 returns the result of
 * DialogUtils.buildDialog for that dialog. Any other kind resets the next dialog destination and
 * dismisses the dialog.
 */
package app.devices.onboarding;

import androidx.navigation.NavController;

import app.ui2.DialogUtils;
import app.ui2.NavHelpers;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.GooglePlayStoreUnavailableDialog;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.NextDialogDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GooglePlayUnavailableAction implements Function0 {
    // Selects which action this callback performs.
    public final int kind;
    public final GooglePlayStoreUnavailableDialog dialog;

    public GooglePlayUnavailableAction(GooglePlayStoreUnavailableDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DialogUtils.buildDialog(this.dialog);
            default:
                GooglePlayStoreUnavailableDialog googlePlayStoreUnavailableDialog = this.dialog;
                // The next destination is set to NONE before dismiss is called, so the value is
                // already in place when the dialog closes.
                NavHelpers.setNextDialogDestination(DialogUtils.buildDialog(googlePlayStoreUnavailableDialog), NextDialogDestination.NONE);
                googlePlayStoreUnavailableDialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
