/*
 * Restart callback for a device result dialog. It keeps the selection state, the enabled flag, the
 * view model used on confirm and the change flags. When Compose calls back, it replays
 * DeviceComposables.ResultDialogContent with them, and both switch branches make that same call.
 */
package app.rooms.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import app.rooms.state.CloseableViewModel;
import app.rooms.state.SingleRoomDevicesSelectionState;
import app.ui.compose5.DeviceComposables;

public final class ConfirmDialogLambda implements Function2 {
    public final boolean enabled;
    public final int flags;
    public final SingleRoomDevicesSelectionState item;
    public final CloseableViewModel onConfirm;
    public final int variant;

    public ConfirmDialogLambda(SingleRoomDevicesSelectionState singleRoomDevicesSelectionState, boolean z, CloseableViewModel closeableViewModel, int i, int i2) {
        this.variant = i2;
        this.item = singleRoomDevicesSelectionState;
        this.enabled = z;
        this.onConfirm = closeableViewModel;
        this.flags = i;
    }

    /**
     * The Composer cast and the Integer unboxing both happen before the switch, so a wrong
     * argument type fails the same way for every variant.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // Setting bit 0 forces the replayed dialog content to recompose. For example,
                // flags of 4 become 5.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DeviceComposables.ResultDialogContent(this.item, this.enabled, this.onConfirm, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DeviceComposables.ResultDialogContent(this.item, this.enabled, this.onConfirm, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
