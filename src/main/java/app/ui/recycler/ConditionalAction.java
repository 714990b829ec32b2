/*
 * Puts off the choice between actions until it is invoked; the flag is fixed at construction. The
 * constructor used sets mode, and mode decides how alternative is cast.
 */
package app.ui.recycler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.util.ThrottledAction;

/**
 * Runs one of two actions depending on a flag (mode 0), or runs an action
 * through a ThrottledAction when the flag is set (mode 1).
 */
public final class ConditionalAction implements Function0 {

    public final int mode;

    public final boolean runIfTrue;

    public final Function0 action;
    /**
     * Holds a Function0 in mode 0 and a ThrottledAction in mode 1. The switch in invoke relies on
     * this pairing for its casts.
     */
    public final Object alternative;

    public ConditionalAction(Function0 primary, Function0 secondary, boolean condition) {
        mode = 0;
        this.runIfTrue = condition;
        this.action = primary;
        this.alternative = secondary;
    }

    public ConditionalAction(boolean condition, ThrottledAction throttle, Function0 callback) {
        mode = 1;
        this.runIfTrue = condition;
        this.alternative = throttle;
        this.action = callback;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // For example, new ConditionalAction(a, b, false) runs b, and with true it runs a.
                Function0 chosen = runIfTrue ? action : (Function0) alternative;
                chosen.invoke();
                return Unit.INSTANCE;
            default:
                // In mode 1 a false flag runs the callback directly and skips throttling.
                if (runIfTrue) {
                    ((ThrottledAction) alternative).runThrottled(action);
                } else {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
