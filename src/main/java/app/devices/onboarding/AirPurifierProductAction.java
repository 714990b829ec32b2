/*
 * Wraps one of two fragment actions as a no-argument callback chosen by kind. Kind 0 returns the
 * navigation controller that DialogUtils finds for the fragment. Any other kind finishes the
 * fragment's host activity.
 */
package app.devices.onboarding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.Activity;
import app.ui2.DialogUtils;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectAirPurifierProductFragment;

public final class AirPurifierProductAction implements Function0 {
    public final int kind;
    public final SelectAirPurifierProductFragment fragment;

    public AirPurifierProductAction(
            final SelectAirPurifierProductFragment fragment,
            final int value
    ) {
        this.kind = value;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return switch (this.kind) {
            case 0 -> DialogUtils.findNavController(fragment);
            default -> {
                final Activity activity = this.fragment.getActivity();
                Unit result;
                // getActivity is null while the fragment is detached. In that case nothing is
                // finished and invoke returns null instead of Unit, so callers must not rely on a
                // non-null result.
                if (activity != null) {
                    activity.finish();
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                yield result;
            }
        };
    }
}
