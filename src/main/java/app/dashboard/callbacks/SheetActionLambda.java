/*
 * No-argument callback that marks its captured trigger selected or unselected through the captured
 * DashboardCallbacks, choosing which by kind.
 */
package app.dashboard.callbacks;

import app.scene.trigger.OpenCloseSensorTrigger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetActionLambda implements Function0 {

    public final int kind;
    public final OpenCloseSensorTrigger trigger;
    public final DashboardCallbacks callbacks;

    public SheetActionLambda(DashboardCallbacks dashboardcallbacks, OpenCloseSensorTrigger openclosesensortrigger, int kind) {
        this.kind = kind;
        callbacks = dashboardcallbacks;
        trigger = openclosesensortrigger;
    }

    @Override
    public final Object invoke() {
        // Kind 0 passes true; every other kind value, not only 1, passes false.
        switch (kind) {
            case 0:
                callbacks.setItemSelected(trigger, true);
                return Unit.INSTANCE;

            default:
                callbacks.setItemSelected(trigger, false);
                return Unit.INSTANCE;
        }
    }
}
