/*
 * Wraps a one-argument action and a doorstep device card into a no-argument callback that runs the
 * action on that card only while the card reports its device as reachable.
 */
package app.devices.doorstep;

import app.doorstep.OnTheDoorstepDeviceCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunnable implements Function0 {
    /**
     * Selects the switch branch in invoke; 0 and every other value lead to the same
     * reachability-guarded call.
     */
    public final int kind;
    public final OnTheDoorstepDeviceCard target;
    public final Function1 action;

    public ActionRunnable(OnTheDoorstepDeviceCard onTheDoorstepDeviceCard, Function1 function1, int i) {
        this.kind = i;
        this.target = onTheDoorstepDeviceCard;
        this.action = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // When the device is unreachable the call does nothing and still returns Unit, so
                // the caller gets no sign that the action was skipped.
                if (this.target.isDeviceReachable) {
                    this.action.invoke(this.target);
                }
                return Unit.INSTANCE;
            default:
                if (this.target.isDeviceReachable) {
                    this.action.invoke(this.target);
                }
                return Unit.INSTANCE;
        }
    }
}
