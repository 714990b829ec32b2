/*
 * Supplies, per variant, either a view binding for the device edit activity or the activity's
 * NavController. Variant 0 inflates a layout with the activity as context, verifies that two
 * required children exist, and wraps the root FrameLayout. Any other variant looks up the
 * NavController for a fixed view id in the activity.
 */
package app.devices.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import app.camera.compat.PlaceholderFrameBinding;
import app.ui2.NavHelpers;
import com.selravik.system2.legacy_app.screens.compose.util.SystemNavBarBlurView;
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditActivity;
import kotlin.jvm.functions.Function0;

public final class DeviceEditBindingFactory implements Function0 {

    // Selects which of the merged factory bodies runs.
    public final int variant;
    public final DeviceEditActivity activity;

    public DeviceEditBindingFactory(DeviceEditActivity deviceEditActivity, int i) {
        this.variant = i;
        this.activity = deviceEditActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                int instance = DeviceEditActivity.$stable;
                DeviceEditActivity deviceEditActivity = this.activity;
                // Inflated with a null parent and attachToRoot false, so the root comes back
                // detached; the cast below assumes it is a FrameLayout.
                View inflate = LayoutInflater.from(deviceEditActivity).inflate(2131624008, null, false);
                // Both child views are required; the id of the first missing one is reported.
                int i = 2131427498;
                if (((SystemNavBarBlurView) NavHelpers.findViewByIdRecursive(2131427498, inflate)) != null) {
                    i = 2131428580;
                    if (((FragmentContainerView) NavHelpers.findViewByIdRecursive(2131428580, inflate)) != null) {
                        return new PlaceholderFrameBinding((FrameLayout) inflate);
                    }
                }
                // i holds the id of whichever check failed: the first id if the blur view is
                // missing, the second if only the container view is missing.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                int instance2 = DeviceEditActivity.$stable;
                // Navigation.findNavController throws if no view with this id is found or that
                // view has no NavController set.
                return androidx.navigation.Navigation.findNavController(this.activity, 2131427669);
        }
    }
}
