/*
 * Two callbacks for the sensor-type screen. Variant 0 returns DialogUtils.resolve for the
 * fragment, and any other variant finishes the host activity.
 */
package app.devices.onboarding;

import app.ui2.DialogUtils;

import android.app.Activity;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectSensorTypeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectSensorTypeCallback implements Function0 {
    public final int variant;
    public final SelectSensorTypeFragment fragment;

    public SelectSensorTypeCallback(SelectSensorTypeFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return DialogUtils.resolve(this.fragment);
            default:
                // getActivity() returns null when the fragment is not attached. In that case
                // nothing is finished, but Unit is still returned.
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
