/*
 * Wraps two actions of a CreateProductSetFragment as a no-argument callback. Kind 0 returns the
 * fragment's navigation controller from DialogUtils, and any other kind finishes the host
 * activity.
 */
package app.devices.onboarding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui2.DialogUtils;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.CreateProductSetFragment;

public final class CreateProductSetFinishAction implements Function0 {
    public final int kind;
    public final CreateProductSetFragment fragment;

    public CreateProductSetFinishAction(
            final CreateProductSetFragment fragment,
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
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this kind may only run while it is attached.
                this.fragment.requireActivity().finish();
                yield Unit.INSTANCE;
            }
        };
    }
}
