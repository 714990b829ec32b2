/*
 * Three callbacks for an app hand-off dialog. Variant 0 returns DialogUtils.resolve for the
 * dialog, variant 1 stores NONE as the next destination, and any other value stores the hand-off
 * destination. Both storing branches then dismiss the dialog.
 */
package app.devices.onboarding;

import androidx.navigation.fragment.NavHostFragment;
import app.ui2.DialogUtils;
import app.ui2.NavHelpers;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SonosAppDialog;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.NextDialogDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SonosAppCallback implements Function0 {
    public final int variant;
    public final SonosAppDialog dialog;

    public SonosAppCallback(SonosAppDialog dialog, int i) {
        this.variant = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return DialogUtils.resolve(this.dialog);
            case 1: {
                SonosAppDialog sonosAppDialog = this.dialog;
                // NONE is stored before dismiss, so the destination is already in place when the
                // dialog closes.
                NavHelpers.setNextDialogDestination(NavHostFragment.findNavController(sonosAppDialog), NextDialogDestination.NONE);
                sonosAppDialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                SonosAppDialog sonosAppDialog = this.dialog;
                // Any variant other than 0 and 1, negatives included, takes this branch.
                NavHelpers.setNextDialogDestination(NavHostFragment.findNavController(sonosAppDialog), NextDialogDestination.GOTO_SONOS_APP);
                sonosAppDialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
