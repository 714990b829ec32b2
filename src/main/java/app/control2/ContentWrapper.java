/*
 * Re-invokes one of two composables with a captured argument set, in the (Composer, Int) -> Unit
 * shape. $first, the constructor's final argument, selects the target. A value of 0 calls
 * DeviceGroupListKt.GroupLeafCard with a ControlDeviceItem and two Function1 callbacks. Any other
 * value calls DevicesComposeKt.DeviceGroupList with a Modifier, a List and a FormActionListener.
 */
package app.control2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;



import app.ui.compose5.DeviceGroupListKt;

import app.dashboard.devices.DevicesComposeKt;

import app.form.FormActionListener;




import java.util.List;

public final class ContentWrapper implements Function2 {
    public final int $$changed;
    public final Object $state;
    public final long $timeoutMillis;
    public final Object $start;
    public final Object $viewState;
    public final int $first;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$first) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DeviceGroupListKt.GroupLeafCard((ControlDeviceItem) this.$state, this.$timeoutMillis, (Function1) this.$start, (Function1) this.$viewState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                DevicesComposeKt.DeviceGroupList((Modifier) this.$state, this.$timeoutMillis, (List) this.$start, (FormActionListener) this.$viewState, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The parameters are plain Objects, so nothing here ties their types to i2. A mismatch only
     * shows up as a ClassCastException inside invoke.
     */
    public ContentWrapper(Object obj, long j, Object obj2, Object obj3, int i, int i2) {
        this.$first = i2;
        this.$state = obj;
        this.$timeoutMillis = j;
        this.$start = obj2;
        this.$viewState = obj3;
        this.$$changed = i;
    }
}
