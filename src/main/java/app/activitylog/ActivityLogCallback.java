/*
 * Function0 callback for an ActivityLogFragment whose fixed kind picks the action: kind 0 returns
 * the fragment's NavController lookup, and any other kind navigates up through the controller in
 * lazyAdapter and returns Unit.
 */
package app.activitylog;

import androidx.navigation.NavController;
import app.ui2.DialogUtils;

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.activitylog.ActivityLogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityLogCallback implements Function0 {

    public final int kind;
    public final ActivityLogFragment fragment;

    public ActivityLogCallback(ActivityLogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind is set once in the constructor, so an instance always runs the same branch.
        switch (this.kind) {
            case 0:
                return DialogUtils.findNavController(this.fragment);
            default:
                ((NavController) this.fragment.lazyAdapter.getValue()).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
