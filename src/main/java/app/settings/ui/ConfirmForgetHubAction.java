/*
 * Handles the confirm-forget-hub dialog's actions. Kind 0 only dismisses the dialog. Any other
 * kind first launches an ObserveSettingsJob in the settings view model's scope and then dismisses
 * the dialog.
 */
package app.settings.ui;

import androidx.lifecycle.ViewModelKt;
import app.settings.ObserveSettingsJob;
import app.settings.SettingsViewModel;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ConfirmForgetHubDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmForgetHubAction implements Function0 {
    public final int kind;
    public final ConfirmForgetHubDialog dialog;

    public ConfirmForgetHubAction(ConfirmForgetHubDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                dialog.dismiss();
                return Unit.INSTANCE;
            default:
                // The job runs in the view model's scope rather than the dialog's, so it outlives
                // the dismiss. launch returns at once, so the dismiss does not wait for the job.
                ConfirmForgetHubDialog dialog = this.dialog;
                // The cast assumes getViewModel returns a SettingsViewModel; any other type throws
                // ClassCastException.
                SettingsViewModel value = (SettingsViewModel) dialog.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveSettingsJob(value, null));
                dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
