/*
 * Restart callback for the device selection route. It keeps the navigator, the rooms view model
 * and the caller's change flags. On each Compose callback it calls
 * DeviceSelectionComposables.DeviceSelectionRoute again with them, and every variant value leads
 * to that same call.
 */
package app.rooms.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import app.dialog.ManageRoomNavigator;
import app.ui.compose5.DeviceSelectionComposables;

public final class ComposableRetryLambda implements Function2 {
    public final RoomsViewModel callbacks;
    public final ManageRoomNavigator navigator;
    public final int flags;
    public final int variant;

    public ComposableRetryLambda(ManageRoomNavigator manageRoomNavigator, RoomsViewModel roomsViewModel, int i, int i2) {
        this.variant = i2;
        this.navigator = manageRoomNavigator;
        this.callbacks = roomsViewModel;
        this.flags = i;
    }

    /**
     * The Integer argument is unboxed before the switch, so a null there throws before the variant
     * is even checked. Its value is never used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Bit 0 is set so that the replay is forced. For example, flags of 0 become 1
                // before updateChangedFlags sees them.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DeviceSelectionComposables.DeviceSelectionRoute(this.navigator, this.callbacks, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DeviceSelectionComposables.DeviceSelectionRoute(this.navigator, this.callbacks, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
