/*
 * Wraps a no-argument action so that invoking it runs that action and returns Unit, discarding the
 * action's own result.
 */
package app.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int variant;
    public final Function0 action;

    public DelegatingAction(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every variant forwards to the wrapped action.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
