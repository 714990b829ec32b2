/*
 * Holds the arguments for ColorSection so that Compose can call it again on recomposition with the
 * same store, target, timestamp and enabled flag. Each invoke rebuilds the changed flags from the
 * stored value.
 */
package app.actions;

import app.device.nav.DeviceScreenArgs;
import app.ui.compose5.SwatchComposablesKt;

import lightcontrol.state.LightControlState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that recomposes the color section.
 */
public final class ScheduledUpdateLambda implements Function2 {
    public final LightControlState store;
    public final int flags;
    public final DeviceScreenArgs target;
    public final boolean enabled;
    public final long timestamp;

    /**
     * The parameter order differs from the field order; flags comes first here.
     */
    public ScheduledUpdateLambda(int flags, long timestamp, LightControlState store, DeviceScreenArgs target, boolean enabled) {
        this.store = store;
        this.target = target;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Integer) o1).getClass();
        // Sets the lowest bit of the stored flags and passes the result through
        // updateChangedFlags; the incoming int is only cast.
        SwatchComposablesKt.ColorSection(this.store, this.target, this.timestamp, this.enabled, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
