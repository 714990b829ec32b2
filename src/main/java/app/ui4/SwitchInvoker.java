/*
 * Wraps a Function0 so that invoking this object invokes it once and returns Unit.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchInvoker implements Function0 {

    public final int variant;

    public final Function0 action;

    public SwitchInvoker(Function0 function0, int i) {
        this.variant = i;
        this.action = function0;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        // Every case, default included, runs the same two steps, so variant never changes
        // behaviour; any int, negative or above 7, works the same.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
