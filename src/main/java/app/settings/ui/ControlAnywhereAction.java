/*
 * Zero-argument callback bound to a fragment that performs one of five actions, chosen by
 * actionId, each time it is invoked. The actions are: build a dialog, switch the device state to
 * Disabled and launch a disabling job, only switch the state to Disabled, navigate up, or switch
 * the state to Enabled. Each branch asks the fragment for its view model at call time instead of
 * keeping one. As a result, the callback always acts on whatever view model the fragment returns
 * when it fires.
 */
package app.settings.ui;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.ui2.ControlAnywhereHelpers;
import app.ui2.DialogUtils;

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ControlAnywhereFragment;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

public final class ControlAnywhereAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 builds the dialog, 1 disables and starts the job, 2 only
     * sets Disabled, 3 navigates up. Any other value, negative ones included, sets Enabled.
     */
    public final int actionId;
    public final ControlAnywhereFragment fragment;

    public ControlAnywhereAction(ControlAnywhereFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0:
                // Only this branch returns the built dialog; every other branch returns Unit.
                return DialogUtils.buildDialog(fragment);
            case 1:
                ControlAnywhereViewModel viewModel = fragment.getViewModel();
                ToggleEvent toggleEvent = ToggleEvent.Disabled;
                ControlAnywhereHelpers.updateDevice(viewModel.mutableState, toggleEvent);
                ControlAnywhereViewModel viewModel2 = fragment.getViewModel();
                // The Disabled event and the flag are both written synchronously, before the job
                // is launched, so the job starts from state that already shows the change.
                ControlAnywhereHelpers.updateFlag(viewModel2.mutableState, true);
                // Launched in the view model's scope, so the job is tied to that view model's
                // lifetime rather than the fragment's.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DisableControlAnywhereJob(viewModel2, null));
                return Unit.INSTANCE;
            case 2:
                ControlAnywhereViewModel viewModel3 = fragment.getViewModel();
                ToggleEvent toggleEvent2 = ToggleEvent.Disabled;
                ControlAnywhereHelpers.updateDevice(viewModel3.mutableState, toggleEvent2);
                return Unit.INSTANCE;
            // Pops one destination from the NavController held in the fragment's navigation state;
            // the value is cast before use.
            case 3:
                ((NavController) fragment.navControllerState.getValue()).navigateUp();
                return Unit.INSTANCE;
            default:
                ControlAnywhereViewModel viewModel4 = fragment.getViewModel();
                ToggleEvent toggleEvent3 = ToggleEvent.Enabled;
                ControlAnywhereHelpers.updateDevice(viewModel4.mutableState, toggleEvent3);
                return Unit.INSTANCE;
        }
    }
}
