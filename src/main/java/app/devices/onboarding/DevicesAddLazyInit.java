/*
 * Three deferred actions for DevicesAddActivity, chosen by variant. Variant 0 inflates the
 * activity's layout and returns a ComposeFrameBinding over it. Variant 1 returns the NavController
 * of a navigation host in the activity. Any other value finishes the activity. Nothing happens
 * until invoke is called, so an instance can be handed out as a callback, as OnboardWarningContent
 * does with variant 2.
 */
package app.devices.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;

import app.camera.compat.ComposeFrameBinding;
import app.ui2.NavHelpers;

import com.selravik.system2.legacy_app.screens.compose.util.SystemNavBarBlurView;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.DevicesAddActivity;

public final class DevicesAddLazyInit implements Function0 {
    public final int variant;
    public final DevicesAddActivity activity;

    public DevicesAddLazyInit(DevicesAddActivity devicesAddActivity, int i) {
        this.variant = i;
        this.activity = devicesAddActivity;
    }

    @Override
    public final Object invoke() {
        Object objInit;
        Object objFinish;
        DevicesAddActivity devicesAddActivity = this.activity;
        switch (this.variant) {
            case 0:
                int i = DevicesAddActivity.$stable;
                // Inflated without a parent view, so nothing is attached to the activity here.
                View viewInflate = LayoutInflater.from(devicesAddActivity).inflate(2131624014, null, false);
                // i2 holds the id being checked; each view that is found advances it to the next
                // id, so on failure it names the first missing view.
                int i2 = 2131427498;
                // The three views are checked in this order; only the third, the ComposeView, is
                // kept, while the first two only have to exist.
                if ((SystemNavBarBlurView) NavHelpers.findViewByIdRecursive(2131427498, viewInflate) != null) {
                    i2 = 2131428580;
                    if ((FragmentContainerView) NavHelpers.findViewByIdRecursive(2131428580, viewInflate) != null) {
                        i2 = 2131428630;
                        ComposeView composeView = (ComposeView) NavHelpers.findViewByIdRecursive(2131428630, viewInflate);
                        if (composeView != null) {
                            // The root view is cast to FrameLayout, so the layout's root must be
                            // one, or this throws ClassCastException.
                            return new ComposeFrameBinding((FrameLayout) viewInflate, composeView);
                        }
                    }
                }
                // i2 holds the id of the first view that is missing.
                String resourceName = viewInflate.getResources().getResourceName(i2);
                // A missing view aborts with a NullPointerException carrying the resource name;
                // for example, if the first two views exist but the ComposeView does not, the
                // message names the third id.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                int i3 = DevicesAddActivity.$stable;
                // Navigation.findNavController throws IllegalStateException if no NavController is
                // attached to that view, so this must run after the activity's layout is set.
                objInit = androidx.navigation.Navigation.findNavController(devicesAddActivity, 2131427680);
                return objInit;
            default:
                objFinish = Unit.INSTANCE;
                // Finishes the activity and returns Unit, which lets this variant serve as a plain
                // close action.
                devicesAddActivity.finish();
                return objFinish;
        }
    }
}
