/*
 * Restart callback for a device selection list. It stores every argument of
 * DeviceSelectionComposables.DeviceSelectionList along with the caller's change flags. When
 * Compose calls it back with a composer, it repeats that call with the same values. The variant
 * field only picks a switch branch, and both branches make the same call.
 */
package app.rooms.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.compose5.DeviceSelectionComposables;

import java.util.List;
import java.util.Set;

public final class ButtonSizes implements Function2 {
    public final List rooms;
    public final Function2 content;
    public final boolean enabled;
    public final Set excluded;
    /**
     * These are the change bits the first call received. Each replay reuses them with bit 0 set.
     */
    public final int flags;
    public final Function1 onDismiss;
    public final Function1 onSelect;
    public final Set selected;
    public final int variant;

    public ButtonSizes(List list, Set set, Set set2, boolean z, Function1 function1, Function1 function12, Function2 function2, int i, int i2) {
        this.variant = i2;
        this.rooms = list;
        this.selected = set;
        this.excluded = set2;
        this.enabled = z;
        this.onSelect = function1;
        this.onDismiss = function12;
        this.content = function2;
        this.flags = i;
    }

    /**
     * The first argument must be a Composer and the second an Integer. The Integer is unboxed and
     * then ignored, so a null second argument throws before anything is drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing in 1 sets bit 0, which Compose reads as a forced recomposition. For
                // example, stored flags of 6 reach updateChangedFlags as 7.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DeviceSelectionComposables.DeviceSelectionList(this.rooms, this.selected, this.excluded, this.enabled, this.onSelect, this.onDismiss, this.content, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DeviceSelectionComposables.DeviceSelectionList(this.rooms, this.selected, this.excluded, this.enabled, this.onSelect, this.onDismiss, this.content, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
