/*
 * Adapts one of three screen composables to the two-argument (Composer, Integer) function shape
 * Compose uses to re-invoke a composable, passing on the captured navigator and change flags. The
 * variant fixed at construction picks the screen on every invoke, and each call returns Unit.
 */
package app.rooms.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import app.dialog.ManageRoomNavigator;
import app.ui.compose5.DeviceComposables;
import app.ui.compose5.PermissionComposables2;
import app.ui.compose5.ScreenComposables;

public final class ComposableDispatcher implements Function2 {
    public final int variant;
    public final ManageRoomNavigator navigator;
    public final int changed;

    public ComposableDispatcher(ManageRoomNavigator manageRoomNavigator, int changed, int variant) {
        this.variant = variant;
        this.navigator = manageRoomNavigator;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only dereferenced above, so null throws NullPointerException;
        // its value is otherwise ignored.
        switch (i) {
            case 0:
                // Every branch passes changed with its lowest bit set, run through
                // updateChangedFlags, as the composable's change mask.
                DeviceComposables.DeviceScreen(this.navigator, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                PermissionComposables2.StateScaffold(this.navigator, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any variant other than 0 or 1, negative values included, renders ScreenContent.
            default:
                ScreenComposables.ScreenContent(this.navigator, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
