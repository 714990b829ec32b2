/*
 * No-argument callback bound to a SensorPlacementFragment, with three actions chosen by kind. Kind
 * 0 returns DialogUtils.buildDialog for the fragment. Kind 1 records a skip-placement analytics
 * event. Any other kind sends a screen view for closing the placement screen.
 */
package app.devices.onboarding;

import app.analytics.events.AddProductsSkipPlacementEvent;
import app.ui.scenes.SceneScreensKt;
import app.ui2.DialogUtils;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SensorPlacementFragment;
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SensorPlacementAction implements Function0 {
    // Selects which action this callback performs.
    public final int kind;
    public final SensorPlacementFragment fragment;

    public SensorPlacementAction(SensorPlacementFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DialogUtils.buildDialog(this.fragment);
            case 1:
                SensorPlacementFragment sensorPlacementFragment = this.fragment;
                // The onboarding view model is cast to DeviceOnboardingAnalytics, which supplies
                // the session id for the event and the tracker it is registered with. A view model
                // of another type throws ClassCastException.
                DeviceOnboardingAnalytics analyticsTracker = (DeviceOnboardingAnalytics) sensorPlacementFragment.getOnboardingViewModel();
                AddProductsSkipPlacementEvent addProductsSkipPlacementEvent = new AddProductsSkipPlacementEvent(analyticsTracker.getSessionId());
                SceneScreensKt.registerHandler(analyticsTracker.getTracker(), addProductsSkipPlacementEvent);
                return Unit.INSTANCE;
            default:
                // The screen-view value comes from invoking the enum constant. It is sent through
                // the same cast view model, so the same ClassCastException rule applies.
                SensorPlacementFragment sensorPlacementFragment2 = this.fragment;
                ((DeviceOnboardingAnalytics) sensorPlacementFragment2.getOnboardingViewModel()).sendScreenView(IkeaAnalytics.DeviceOnboarding.OPEN_CLOSE_PLACEMENT_SCREEN.invoke());
                return Unit.INSTANCE;
        }
    }
}
