/*
 * A no-argument callback bound to a RemoteActionView. Mode 0 calls onRetry, and every other mode
 * calls navigateToSettings; both return Unit.
 */
package app.obmetix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewActionFunction implements Function0 {
    public final int mode;
    public final RemoteActionView view;

    public ViewActionFunction(RemoteActionView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                view.onRetry();
                return Unit.INSTANCE;
            default:
                view.navigateToSettings();
                return Unit.INSTANCE;
        }
    }
}
