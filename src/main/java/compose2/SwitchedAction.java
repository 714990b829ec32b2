/*
 * Click action that passes holder's onClick to the Throttler's throttle method. Both kind branches
 * do the same thing, whatever the switch value.
 */
package compose2;

import throttle.Throttler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedAction implements Function0 {
    public final int kind;
    public final Throttler action;
    public final PanelButton holder;

    public SwitchedAction(Throttler action, PanelButton holder, int switchValue) {
        this.kind = switchValue;
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                // Fetched from holder on each invoke rather than stored at construction.
                Function0 onClick = holder.onClick;
                action.throttle(onClick);
                return Unit.INSTANCE;
            default:
                Function0 onTap = holder.onClick;
                action.throttle(onTap);
                return Unit.INSTANCE;
        }
    }
}
