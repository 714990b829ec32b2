/*
 * Wraps two SelectBlindsProductFragment actions as a no-argument callback. Kind 0 returns the
 * navigation controller that DialogUtils finds for the fragment, and any other kind finishes the
 * host activity.
 */
package app.devices.onboarding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.Activity;
import app.ui2.DialogUtils;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectBlindsProductFragment;

public final class SelectBlindsProductAction implements Function0 {
    public final int kind;
    public final SelectBlindsProductFragment fragment;

    public SelectBlindsProductAction(
            final SelectBlindsProductFragment fragment,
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
                // A detached fragment has no activity. invoke then finishes nothing and returns
                // null rather than Unit, so callers must handle a null result.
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
