/*
 * Wraps two edit-hub-name actions as one Function0. Kind 0 returns the fragment's navigation
 * controller. Any other kind asks the fragment's view model to save and returns Unit.
 */
package app.settings.ui;

import app.ui2.DialogUtils;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.EditHubNameFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditHubNameAction implements Function0 {

    public final int kind;
    public final EditHubNameFragment fragment;

    public EditHubNameAction(EditHubNameFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        EditHubNameFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // Only this branch returns something other than Unit.
                return DialogUtils.findNavController(fragment);
            default:
                fragment.getViewModel().save();
                return Unit.INSTANCE;
        }
    }
}
