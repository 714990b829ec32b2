/*
 * Holds a full argument list for one of two composables and replays it when called with a
 * Composer, in the (Composer, Int) -> Unit shape. $first picks the target: 0 calls
 * DeviceGroupListKt.DeviceRowItem, and any other value calls DevicesComposeKt.ToggleIconButton.
 * Both targets get the same captured fields in the same order.
 */
package app.control2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;



import app.ui.compose5.DeviceGroupListKt;




import app.dashboard.devices.DevicesComposeKt;

public final class ButtonWrapper implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final int $$dirty1;
    public final boolean $enabled;
    public final int $first;
    public final Function0 $onClick;
    public final Modifier $state;
    public final Integer $tint;
    public final int $value;
    public final boolean $visible;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$first) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flag word comes from $$default (constructor argument i3) with its lowest bit
                // set, which Compose's changed-flag convention uses to force re-execution, then
                // passes through updateChangedFlags. $$changed (i4) is passed unchanged as the
                // trailing argument.
                DeviceGroupListKt.DeviceRowItem(this.$state, this.$value, this.$visible, this.$tint, this.$$dirty1, this.$enabled, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1), this.$$changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                DevicesComposeKt.ToggleIconButton(this.$state, this.$value, this.$visible, this.$tint, this.$$dirty1, this.$enabled, this.$onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1), this.$$changed);
                return Unit.INSTANCE;
        }
    }

    /**
     * The selector is the last parameter (i5), even though it is stored first.
     */
    public ButtonWrapper(Modifier modifier, int i, boolean z, Integer num, int i2, boolean z2, Function0 function0, int i3, int i4, int i5) {
        this.$first = i5;
        this.$state = modifier;
        this.$value = i;
        this.$visible = z;
        this.$tint = num;
        this.$$dirty1 = i2;
        this.$enabled = z2;
        this.$onClick = function0;
        this.$$default = i3;
        this.$$changed = i4;
    }
}
