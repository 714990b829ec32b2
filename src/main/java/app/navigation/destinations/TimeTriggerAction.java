/*
 * No-argument callback that passes its captured TimeTrigger to a one-argument function and returns
 * Unit, binding one trigger to a shared handler.
 */
package app.navigation.destinations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.scene.trigger.TimeTrigger;

public final class TimeTriggerAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final TimeTrigger trigger;

    public TimeTriggerAction(Function1 function1, TimeTrigger timeTrigger, int i) {
        this.kind = i;
        this.callback = function1;
        this.trigger = timeTrigger;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function1 function1 = this.callback;
        TimeTrigger timeTrigger = this.trigger;
        // Both branches make the same call, so kind has no effect on what happens.
        if (i != 0) {
            function1.invoke(timeTrigger);
            return Unit.INSTANCE;
        }
        function1.invoke(timeTrigger);
        return Unit.INSTANCE;
    }
}
