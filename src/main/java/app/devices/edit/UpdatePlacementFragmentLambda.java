/*
 * Zero-argument callback bound to an UpdatePlacementFragment, with two behaviours chosen by mode.
 */
package app.devices.edit;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.UpdatePlacementFragment;
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics;

public final class UpdatePlacementFragmentLambda implements Function0 {
    public final int mode;
    public final UpdatePlacementFragment f$0;

    public UpdatePlacementFragmentLambda(UpdatePlacementFragment updatePlacementFragment, int i) {
        this.mode = i;
        this.f$0 = updatePlacementFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 returns the navigation controller found for the fragment, so the caller
                // receives a NavController rather than Unit.
                return NavHostFragment.findNavController(this.f$0);
            // Every other mode gets the view model from its lazy delegate and records the
            // device-onboarding event for opening or closing the placement screen, then returns
            // Unit.
            default:
                ((UpdatePlacementViewModel) this.f$0.viewModel$delegate.getValue()).trackEvent(IkeaAnalytics.DeviceOnboarding.OPEN_CLOSE_PLACEMENT_SCREEN.invoke());
                return Unit.INSTANCE;
        }
    }
}
