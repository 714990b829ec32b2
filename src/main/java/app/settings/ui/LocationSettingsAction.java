/*
 * Zero-argument callback for the location settings fragment, with its behaviour chosen by
 * actionIndex. Index 0 returns the fragment's navigation controller, and 1 calls t on the
 * controller taken from navController. Index 2 runs runWithCallbacks with a location listener and
 * a follow-up action of this class with index 4. Index 3 and every other index post a
 * FragmentRunnable to the fragment's view. Every branch except 0 returns Unit.
 */
package app.settings.ui;

import app.core.LocationSetupBinding;
import app.ui2.DialogUtils;
import app.util.FragmentRunnable;

import android.view.View;

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.LocationSettingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;

public final class LocationSettingsAction implements Function0 {
    public final int actionIndex;
    public final LocationSettingFragment fragment;

    public LocationSettingsAction(LocationSettingFragment fragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int index = actionIndex;
        LocationSettingFragment fragment = this.fragment;
        switch (index) {
            case 0:
                return DialogUtils.findNavController(fragment);
            case 1:
                ((NavController) fragment.navController.getValue()).t();
                return Unit.INSTANCE;
            case 2:
                fragment.getClass();
                // The follow-up uses index 4, which falls into the default branch.
                fragment.runWithCallbacks(fragment, null, null, new LocationUpdateListener(fragment, 1), null, new LocationSettingsAction(fragment, 4));
                return Unit.INSTANCE;
            case 3:
                fragment.getClass();
                LocationSetupBinding locationSetupBinding = fragment.locationSetupBinding;
                // getClass throws NullPointerException here if the binding is null, before
                // anything is posted.
                locationSetupBinding.getClass();
                View view = fragment.H0_3;
                // When the fragment has no view, the runnable is not posted and the call does
                // nothing.
                if (view != null) {
                    view.post(new FragmentRunnable(fragment, locationSetupBinding, 1));
                }
                return Unit.INSTANCE;
            default:
                fragment.getClass();
                LocationSetupBinding locationSetupBinding2 = fragment.locationSetupBinding;
                locationSetupBinding2.getClass();
                View view2 = fragment.H0_3;
                if (view2 != null) {
                    view2.post(new FragmentRunnable(fragment, locationSetupBinding2, 1));
                }
                return Unit.INSTANCE;
        }
    }
}
