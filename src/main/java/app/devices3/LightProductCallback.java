/*
 * Runs one of three actions for a light product selection fragment when invoked with no arguments,
 * chosen by the kind given at construction.
 */
package app.devices3;

import android.app.Activity;

import app.ui2.DialogUtils;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.light.SelectLightProductFragment;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LightProductCallback implements Function0 {
    public final int kind;
    public final SelectLightProductFragment fragment;

    public LightProductCallback(SelectLightProductFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 returns whatever DialogUtils.forFragment gives rather than Unit, so
                // callers of this kind get that value.
                return DialogUtils.forFragment(this.fragment);
            case 1:
                ((NavController) navigation.AppNavigationKt.AppNavigation(this.fragment)).navigateUp();
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 and 1 finishes the host activity; getActivity returns null
                // when the fragment is detached, and then nothing happens.
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
