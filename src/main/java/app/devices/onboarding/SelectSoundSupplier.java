/*
 * Supplier bound to a SelectSoundFragment. Kind 0 returns DialogUtils.buildDialog for the
 * fragment, and any other kind returns a new DeviceSelectionAdapter on each call.
 */
package app.devices.onboarding;

import app.ui2.DialogUtils;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectSoundFragment;

import kotlin.jvm.functions.Function0;

public final class SelectSoundSupplier implements Function0 {
    // Selects which value this supplier produces.
    public final int kind;
    public final SelectSoundFragment fragment;

    public SelectSoundSupplier(SelectSoundFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DialogUtils.buildDialog(this.fragment);
            default:
                // requireContext throws IllegalStateException when the fragment has no context, so
                // this kind works only while the fragment is attached.
                return new DeviceSelectionAdapter(this.fragment.requireContext());
        }
    }
}
