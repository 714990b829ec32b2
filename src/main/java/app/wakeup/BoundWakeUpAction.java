/*
 * Zero-argument callback that fixes a time and an index and, when invoked, calls the two-argument
 * action with both as boxed Integers, discarding the action's result and returning Unit.
 */
package app.wakeup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoundWakeUpAction implements Function0 {
    public final Function2 action;
    public final int time;
    public final int index;

    public BoundWakeUpAction(Function2 function2, int i, int i2) {
        this.action = function2;
        this.time = i;
        this.index = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke(Integer.valueOf(this.time), Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
