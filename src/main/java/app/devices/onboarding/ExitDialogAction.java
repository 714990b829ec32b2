/*
 * A zero-argument action bound to an ExitAddProductFlowDialog, whose behavior is chosen by
 * $r8$classId. Id 0 returns DialogUtils.fromDialog(dialog), id 1 confirms leaving the add-device
 * flow, and any other value retries. The confirm and retry paths each log the chosen dialog action
 * through the dialog's analytics view model, record the next destination on the NavController, and
 * then dismiss the dialog.
 */
package app.devices.onboarding;

import app.ui2.DialogUtils;
import app.ui2.NavHelpers;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.ExitAddProductFlowDialog;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.NextDialogDestination;
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics;
import com.selravik.system2.legacy_core.model.CommissioningState;

public final class ExitDialogAction implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final ExitAddProductFlowDialog dialog;

    public ExitDialogAction(ExitAddProductFlowDialog exitAddProductFlowDialog, int i) {
        this.$r8$classId = i;
        this.dialog = exitAddProductFlowDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return DialogUtils.fromDialog(this.dialog);
            case 1:
                ExitAddProductFlowDialog dialog2 = this.dialog;
                ((DeviceOnboardingAnalytics) dialog2.exitViewModel.getValue()).trackDialogAction(IkeaAnalytics.DeviceOnboardingDialogAction.CONFIRM_EXIT);
                // Rooms are reloaded only while commissioning is still ACTIVE. In any other state,
                // confirming just exits.
                if (((AddDevicesViewModel) dialog2.devicesViewModel.getValue()).getProgressState().getValue() == CommissioningState.ACTIVE) {
                    ((AddDevicesViewModel) dialog2.devicesViewModel.getValue()).loadRooms();
                }
                // The destination is set before dismiss(), so the value is already in place when
                // the dialog closes.
                NavHelpers.setNextDialogDestination((androidx.navigation.NavController) dialog2.viewLazy.getValue(), NextDialogDestination.EXIT_ACTIVITY);
                dialog2.dismiss();
                break;
            default:
                ExitAddProductFlowDialog dialog3 = this.dialog;
                ((DeviceOnboardingAnalytics) dialog3.exitViewModel.getValue()).trackDialogAction(IkeaAnalytics.DeviceOnboardingDialogAction.RETRY);
                // NONE records that no exit is wanted, so the user stays in the flow after the
                // dialog closes.
                NavHelpers.setNextDialogDestination((androidx.navigation.NavController) dialog3.viewLazy.getValue(), NextDialogDestination.NONE);
                dialog3.dismiss();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
