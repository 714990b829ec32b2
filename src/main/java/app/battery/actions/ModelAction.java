/*
 * Re-runs a controller mode composable for Compose, passing the stored mode and its change
 * callback. Variant 0 goes to SettingsComposables.ControllerModeSelector, and any other value goes
 * to RemoteLinkScreensKt.showDeviceOptions with identical arguments.
 */
package app.battery.actions;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.links.ControllerMode;
import app.ui.compose5.RemoteLinkScreensKt;
import app.ui.compose5.SettingsComposables;

public final class ModelAction implements Function2 {

    // Selects which controller mode composable this lambda renders.
    public final int variant;

    public final ControllerMode mode;

    /**
     * Forwarded unchanged to whichever composable is rendered, which calls it with the chosen
     * mode.
     */
    public final Function1 onModeChange;

    public final int changed;

    public ModelAction(ControllerMode mode, Function1 onModeChange, int changed, int variant) {
        this.variant = variant;
        this.mode = mode;
        this.onModeChange = onModeChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                // Bit 0 forces the restarted call to run instead of skipping; both branches do the
                // same.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsComposables.ControllerModeSelector(this.mode, this.onModeChange, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RemoteLinkScreensKt.showDeviceOptions(this.mode, this.onModeChange, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
