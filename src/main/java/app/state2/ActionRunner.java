/*
 * Adapts a two-argument function into a no-argument one. invoke calls the wrapped Function2 with
 * two nulls, discards its result and returns Unit; both kinds behave the same.
 */
package app.state2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRunner implements Function0 {
    public final int kind;
    /**
     * Must accept null for both of its parameters.
     */
    public final Function2 action;

    public ActionRunner(Function2 function2, int i) {
        this.kind = i;
        this.action = function2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke(null, null);
                return Unit.INSTANCE;
            default:
                this.action.invoke(null, null);
                return Unit.INSTANCE;
        }
    }
}
