/*
 * Keeps one dialog state in a MutableLiveData that starts with no value, so observers receive
 * nothing until setDialogState first runs.
 */
package app.devices.onboarding;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.TemporaryHiccupDialogViewModel$DialogState;

public final class ValueViewModel extends ViewModel {
    public final MutableLiveData<TemporaryHiccupDialogViewModel$DialogState> dialogState;

    public ValueViewModel() {
        this.dialogState = new MutableLiveData<>();
    }

    /** Publishes the hiccup dialog's state to the activity-scoped observers. */
    public final void setDialogState(TemporaryHiccupDialogViewModel$DialogState state) {
        // setValue must run on the main thread; it throws if called from any other thread.
        this.dialogState.setValue(state);
    }
}
