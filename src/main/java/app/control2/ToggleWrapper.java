/*
 * Re-invokes a small toggle-style composable with a captured int, boolean, Integer and Function0.
 * $first, the last constructor argument, selects DeviceGroupListKt.DeviceBadge for 0 and
 * DevicesComposeKt.ToggleAction for any other value. Both targets receive identical arguments.
 */
package app.control2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;



import app.ui.compose5.DeviceGroupListKt;



import app.dashboard.devices.DevicesComposeKt;

public final class ToggleWrapper implements Function2 {
    public final int $$changed;
    public final boolean $checked;
    public final Function0 $onCheckedChange;
    public final Integer $tint;
    public final int $title;
    public final int $first;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$first) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored $$changed gets its lowest bit set and passes through
                // updateChangedFlags. The second invoke argument is only cast to Integer, so a
                // null there throws.
                DeviceGroupListKt.DeviceBadge(this.$title, this.$checked, this.$tint, this.$onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                DevicesComposeKt.ToggleAction(this.$title, this.$checked, this.$tint, this.$onCheckedChange, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The selector comes last as i3, and the flag word comes just before it as i2.
     */
    public ToggleWrapper(int i, boolean z, Integer num, Function0 function0, int i2, int i3) {
        this.$first = i3;
        this.$title = i;
        this.$checked = z;
        this.$tint = num;
        this.$onCheckedChange = function0;
        this.$$changed = i2;
    }
}
