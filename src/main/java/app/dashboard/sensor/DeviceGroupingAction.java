/*
 * Compose restart lambda that re-runs one of two device-group composables with the arguments
 * captured at first composition. Kind 0 restarts DeviceGroupItem, and any other kind restarts
 * DeviceGroupCard. Both take the same device, selection flag and listener. The composer is
 * supplied by the runtime when the scope has to recompose.
 */
package app.dashboard.sensor;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.compose5.DeviceGroupSelectionComposables;

public final class DeviceGroupingAction implements Function2 {
    public final int kind;
    public final SelectableDevice device;
    public final boolean selected;
    public final Function1 onSelectionChanged;
    /**
     * The change flags from the original call, reused on every restart.
     */
    public final int changedFlags;

    public DeviceGroupingAction(SelectableDevice selectableDevice, boolean z, Function1 function1, int i2, int i3) {
        this.kind = i3;
        this.device = selectableDevice;
        this.selected = z;
        this.onSelectionChanged = function1;
        this.changedFlags = i2;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i2) {
            case 0:
                // The runtime's int argument is only null-checked; the saved flags are used
                // instead.
                num.getClass();
                // Sets the low bit of the saved flags, as Compose restart lambdas do, before
                // passing them to the composable.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DeviceGroupSelectionComposables.DeviceGroupItem(this.device, this.selected, this.onSelectionChanged, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                num.intValue();
                // Same flag handling as kind 0, just routed to the card variant.
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DeviceGroupSelectionComposables.DeviceGroupCard(this.device, this.selected, this.onSelectionChanged, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
