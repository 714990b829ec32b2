/*
 * Wraps two GetStartedFragment actions as a no-argument callback. Kind 0 returns the fragment's
 * navigation controller from DialogUtils, and any other kind navigates to the watch instructions
 * step.
 */
package app.devices.onboarding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui2.DialogUtils;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.GetStartedFragment;
import androidx.navigation.NavController;

public final class GetStartedActionLambda implements Function0 {
    public final int kind;
    public final GetStartedFragment fragment;

    public GetStartedActionLambda(
            final GetStartedFragment fragment,
            final int value
    ) {
        this.kind = value;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return switch (this.kind) {
            // Case labels match by value, not by position, so kind 0 still reaches the case below
            // even though default is listed first. The destination carries the room currently
            // selected in the add-device context.
            default -> {
                ((NavController) fragment.contentLazy.getValue()).navigate(new ToWatchInstructionsAction(((AddDevicesViewModel) this.fragment.getDevicesViewModel()).addDeviceContext.getSelectedRoom()));
                yield Unit.INSTANCE;
            }
            case 0 -> DialogUtils.findNavController(fragment);
        };
    }
}
