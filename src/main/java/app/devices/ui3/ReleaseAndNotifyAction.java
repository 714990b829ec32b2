/*
 * Zero-argument callback that hides the software keyboard, if a controller was given, and then
 * acts on the view model, with the branch fixed by the id passed at construction.
 */
package app.devices.ui3;

import app.domain.onboarding.ReducerFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class ReleaseAndNotifyAction implements Function0 {
    public final int actionId;
    public final SoftwareKeyboardController resource;
    public final JalraViaNameViewModel viewModel;

    /**
     * The id picks the branch in invoke: 0 submits the name, and any other value applies a
     * ReducerFunction(24) update to the view model's state.
     */
    public ReleaseAndNotifyAction(SoftwareKeyboardController resource, JalraViaNameViewModel jalraViaNameViewModel, int i2) {
        this.actionId = i2;
        this.resource = resource;
        this.viewModel = jalraViaNameViewModel;
    }

    @Override
    public final Object invoke() {
        // Both branches hide the keyboard before calling the view model, and a null controller
        // only skips the hide.
        switch (this.actionId) {
            case 0:
                SoftwareKeyboardController errorScreens = this.resource;
                if (errorScreens != null) {
                    ((SoftwareKeyboardController) errorScreens).hide();
                }
                this.viewModel.submitName();
                return Unit.INSTANCE;
            default:
                SoftwareKeyboardController errorScreens2 = this.resource;
                if (errorScreens2 != null) {
                    ((SoftwareKeyboardController) errorScreens2).hide();
                }
                this.viewModel.updateState(new ReducerFunction(24));
                return Unit.INSTANCE;
        }
    }
}
