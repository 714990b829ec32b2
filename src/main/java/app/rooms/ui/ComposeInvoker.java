/*
 * Adapts the room route composable to the (Composer, Integer) function shape so it can be
 * re-invoked with the captured navigator, edit view model and change flags. Both switch branches
 * make the identical RoomRoute call, so the variant value does not change what is rendered.
 */
package app.rooms.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import app.dialog.ManageRoomNavigator;
import app.ui.compose5.RoomComposables;

public final class ComposeInvoker implements Function2 {
    public final int variant;
    public final ManageRoomNavigator navigator;
    public final EditRoomViewModel editRoomViewModel;
    public final int changed;

    public ComposeInvoker(ManageRoomNavigator manageRoomNavigator, EditRoomViewModel editRoomViewModel,
                          int changed, int variant) {
        this.variant = variant;
        this.navigator = manageRoomNavigator;
        this.editRoomViewModel = editRoomViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only dereferenced above, throwing NullPointerException if null;
        // changed always reaches RoomRoute with bit 0 set via updateChangedFlags.
        switch (i) {
            case 0:
                RoomComposables.RoomRoute(this.navigator, this.editRoomViewModel, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                RoomComposables.RoomRoute(this.navigator, this.editRoomViewModel, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
