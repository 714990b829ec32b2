/*
 * Runs one of two actions against a fragment and its host binding as a Runnable, chosen by
 * variant.
 */
package app.util;

import androidx.lifecycle.Lifecycle;
import app.core.LocationSetupBinding;
import app.dashboard.PermissionDialogAction;
import kotlin.jvm.functions.Function0;
import app.values.AppendableValue;
import com.selravik.system2.legacy_app.utils.ExplainLocationPermissionDialog;

public final class FragmentRunnable implements Runnable {
    // 0 runs the pending callback once resumed, otherwise shows the location dialog.
    public final int variant;
    public final AppendableValue fragment;
    public final LocationSetupBinding host;

    public FragmentRunnable(AppendableValue appendableValue, LocationSetupBinding locationSetupBinding, int i) {
        this.variant = i;
        this.fragment = appendableValue;
        this.host = locationSetupBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                // RESUMED is the last lifecycle state, so this test holds only while the fragment
                // is resumed. In any earlier state, run returns without doing anything, and the
                // callback is not kept for later here.
                if (this.fragment.lifecycleRegistry.state.compareTo(Lifecycle.State.RESUMED) >= 0) {
                    // A null pendingCallback is skipped without error.
                    Function0 function0 = (Function0) this.host.pendingCallback;
                    if (function0 != null) {
                        function0.invoke();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any variant other than 0 shows the dialog through the fragment's own fragment
                // manager, tagged location_info, with a PermissionDialogAction built from the host
                // and the fragment.
                new ExplainLocationPermissionDialog(new PermissionDialogAction(20, this.host, this.fragment), false).show(this.fragment.fragmentManager(), "location_info");
                return;
        }
    }
}
