/*
 * Composable body that renders DeviceList with the edit, loading and enabled flags, the device
 * list and the action callback captured at construction.
 */
package app.devices.edit;

import androidx.compose.runtime.Composer;
import app.ui.compose5.DeviceSetEditUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class EditSetContentComposable implements Function2 {
    public final boolean isEdit;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final List devices;
    public final Function1 onAction;
    /**
     * The caller's change bits. invoke ORs in bit 0 and passes them through updateChangedFlags,
     * while the int given to invoke itself is only unboxed and otherwise unused.
     */
    public final int changedFlags;

    public EditSetContentComposable(boolean z, boolean z2, boolean z3, List list, Function1 function1, int i) {
        this.isEdit = z;
        this.isLoading = z2;
        this.isEnabled = z3;
        this.devices = list;
        this.onAction = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        DeviceSetEditUtils.DeviceList(this.isEdit, this.isLoading, this.isEnabled, this.devices, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
