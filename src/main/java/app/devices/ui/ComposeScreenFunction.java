/*
 * Packages a call to one of two composables as a function of a Composer and a change mask,
 * replaying the arguments stored at construction. The overload used sets variant: the one taking a
 * Function0 label leads to DeviceDialogs.showVolumeAlert, and the one taking a String label leads
 * to UsageChartComposables.OverlayToggle. The two constructors take their arguments in different
 * orders, so call sites must pick the overload by type, not by position.
 */
package app.devices.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.compose5.DeviceDialogs;
import app.ui.compose5.UsageChartComposables;

public final class ComposeScreenFunction implements Function2 {
    // Selects which composable this instance renders.
    public final int variant;
    public final int id;
    public final boolean flag;
    public final boolean flag2;
    public final Function0 callback;
    /**
     * Holds a Function0 for variant 0 and a String for variant 1; invoke casts it by variant, so a
     * mismatched value fails with ClassCastException.
     */
    public final Object label;
    public final int flags;

    public ComposeScreenFunction(
            int id,
            boolean flag,
            boolean flag2,
            Function0 callback,
            Function0 label,
            int flags) {
        this.variant = 0;
        this.id = id;
        this.flag = flag;
        this.flag2 = flag2;
        this.callback = callback;
        this.label = label;
        this.flags = flags;
    }

    public ComposeScreenFunction(
            boolean flag,
            boolean flag2,
            int id,
            String label,
            Function0 callback,
            int flags) {
        this.variant = 1;
        this.flag = flag;
        this.flag2 = flag2;
        this.id = id;
        this.label = label;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0: {
                Composer impl = (Composer) composer;
                ((Integer) changed).getClass();
                // Bit 0 is ORed in before updateChangedFlags; for example, a stored 6 is passed in
                // as 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                int idValue = id;
                boolean flagValue = flag;
                DeviceDialogs.showVolumeAlert(idValue, flagValue, flag2, callback,
                        (Function0) label, (Composer) impl, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer impl = (Composer) composer;
                ((Integer) changed).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                boolean flagValue = flag;
                UsageChartComposables.OverlayToggle(flagValue, flag2, id,
                        (String) label, callback, (Composer) impl, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
