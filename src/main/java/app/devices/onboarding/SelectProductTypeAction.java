/*
 * No-argument callback bound to a SelectProductTypeFragment. Kind 0 returns
 * DialogUtils.buildDialog for the fragment, and any other kind calls handleCloseRequest and
 * returns Unit.
 */
package app.devices.onboarding;

import app.ui2.DialogUtils;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectProductTypeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectProductTypeAction implements Function0 {
    // Selects which action this callback performs.
    public final int kind;
    public final SelectProductTypeFragment fragment;

    public SelectProductTypeAction(SelectProductTypeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Returns buildDialog's result itself rather than Unit, so the caller receives
                // that value.
                return DialogUtils.buildDialog(this.fragment);
            default:
                this.fragment.handleCloseRequest();
                return Unit.INSTANCE;
        }
    }
}
