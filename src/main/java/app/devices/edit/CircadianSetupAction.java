/*
 * A zero-argument callback over a CircadianSetupFragment: kind 0 returns the fragment's
 * NavController as its result, while any other kind pops that controller's back stack and returns
 * Unit.
 */
package app.devices.edit;

import app.ui2.DialogUtils;

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.CircadianSetupFragment;

import androidx.navigation.NavController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CircadianSetupAction implements Function0 {
    public final int kind;
    public final CircadianSetupFragment fragment;

    public CircadianSetupAction(CircadianSetupFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DialogUtils.findNavController(fragment);
            default:
                // The controller is looked up again on each call rather than cached.
                DialogUtils.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
