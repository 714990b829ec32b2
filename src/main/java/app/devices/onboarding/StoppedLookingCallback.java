/*
 * Callbacks for the dialog shown after scanning stops. Variant 0 returns DialogUtils.resolve for
 * it, variant 1 confirms leaving, and any other value retries. Both action branches record the
 * choice in analytics first, then store the next dialog destination on the nav controller, then
 * dismiss.
 */
package app.devices.onboarding;

import androidx.navigation.fragment.NavHostFragment;
import app.ui2.DialogUtils;
import app.ui2.NavHelpers;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.StoppedLookingForProductsDialog;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.NextDialogDestination;
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StoppedLookingCallback implements Function0 {
    public final int variant;
    public final StoppedLookingForProductsDialog dialog;

    public StoppedLookingCallback(StoppedLookingForProductsDialog dialog, int i) {
        this.variant = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return DialogUtils.resolve(this.dialog);
            case 1: {
                StoppedLookingForProductsDialog stoppedLookingForProductsDialog = this.dialog;
                ((DeviceOnboardingAnalytics) stoppedLookingForProductsDialog.analytics.getValue()).trackDialogAction(IkeaAnalytics.DeviceOnboardingDialogAction.CONFIRM_EXIT);
                NavHelpers.setNextDialogDestination(NavHostFragment.findNavController(stoppedLookingForProductsDialog), NextDialogDestination.EXIT_ACTIVITY);
                stoppedLookingForProductsDialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                StoppedLookingForProductsDialog stoppedLookingForProductsDialog = this.dialog;
                ((DeviceOnboardingAnalytics) stoppedLookingForProductsDialog.analytics.getValue()).trackDialogAction(IkeaAnalytics.DeviceOnboardingDialogAction.RETRY);
                NavHelpers.setNextDialogDestination(NavHostFragment.findNavController(stoppedLookingForProductsDialog), NextDialogDestination.NONE);
                stoppedLookingForProductsDialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
