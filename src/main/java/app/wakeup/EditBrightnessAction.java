/*
 * Holds an EditBrightnessFragment and performs one of two actions chosen by $r8$classId when
 * invoked. Id 0 looks up the fragment's NavController through DialogUtils; any other id launches a
 * ConnectionResetter on the brightness view model's scope and then navigates up.
 */
package app.wakeup;

import app.ui2.DialogUtils;

import app.session.ConnectionResetter;

import app.session.DeviceSelectionViewModel;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import com.selravik.system2.legacy_app.screens.scenes.wakeup.edit.EditBrightnessFragment;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final /* synthetic */ class EditBrightnessAction implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ EditBrightnessFragment f$0;

    public /* synthetic */ EditBrightnessAction(EditBrightnessFragment editBrightnessFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = editBrightnessFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Returns the controller itself, so this variant works as a supplier rather than
                // an action.
                return DialogUtils.findNavController(this.f$0);
            default:
                EditBrightnessFragment editBrightnessFragment = this.f$0;
                DeviceSelectionViewModel deviceSelectionViewModel = (DeviceSelectionViewModel) editBrightnessFragment.brightnessViewModel.getValue();
                // launch only schedules the reset in viewModelScope, so navigateUp runs without
                // waiting for it, and the work is tied to the view model rather than to the
                // fragment.
                BuildersKt.launch(ViewModelKt.getViewModelScope(deviceSelectionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionResetter(deviceSelectionViewModel, null));
                ((NavController) editBrightnessFragment.navigation.getValue()).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
