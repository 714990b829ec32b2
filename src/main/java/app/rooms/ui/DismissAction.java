/*
 * Wraps a navigator as a no-argument callback that hides its dialog and returns Unit.
 */
package app.rooms.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.dialog.ManageRoomNavigator;

public final class DismissAction implements Function0 {
    public final int variant;
    public final ManageRoomNavigator navigator;

    public DismissAction(ManageRoomNavigator manageRoomNavigator, int variant) {
        this.variant = variant;
        this.navigator = manageRoomNavigator;
    }

    @Override
    public final Object invoke() {
        // Every call site hides the dialog
        switch (this.variant) {
            case 0:
                this.navigator.hideDialog();
                return Unit.INSTANCE;
            case 1:
                this.navigator.hideDialog();
                return Unit.INSTANCE;
            case 2:
                this.navigator.hideDialog();
                return Unit.INSTANCE;
            default:
                this.navigator.hideDialog();
                return Unit.INSTANCE;
        }
    }
}
