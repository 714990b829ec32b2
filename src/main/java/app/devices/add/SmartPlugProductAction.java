/*
 * A zero-argument callback bound to a SelectSmartPlugProductFragment. One class serves two
 * different actions, chosen by the integer code given at construction, so callers must pass the
 * code that matches the behaviour they want. The return type depends on that code: a NavController
 * for 0 and Unit for anything else, so a caller that casts the result has to know which code it
 * used.
 */
package app.devices.add;

import kotlin.Unit;

import androidx.navigation.fragment.NavHostFragment;

import android.app.Activity;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.smartplug.SelectSmartPlugProductFragment;

import kotlin.jvm.functions.Function0;

public final class SmartPlugProductAction implements Function0 {
    public final int action;
    public final SelectSmartPlugProductFragment fragment;

    public SmartPlugProductAction(SelectSmartPlugProductFragment selectSmartPlugProductFragment, int i) {
        this.action = i;
        this.fragment = selectSmartPlugProductFragment;
    }

    @Override
    public final Object invoke() {
        // Action 0 returns findNavController for the fragment; every other value finishes the host activity,
        // does nothing when getActivity() returns null, and yields Unit.
        switch (this.action) {
            case 0:
                return NavHostFragment.findNavController(this.fragment);
            default:
                {
                    Activity activity = this.fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
