/*
 * Wraps a stored zero-argument action as a Function0 whose result is always Unit. The integer kind
 * only decides whether a null action is tolerated. Each branch runs the action at most once and
 * discards whatever it returns. Nothing changes between calls, so the same instance can be invoked
 * repeatedly with the same effect.
 */
package app.settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {

    /**
     * Selects the branch in invoke. Values 0 to 28 have explicit cases, and any other value,
     * negatives included, falls to default.
     */
    public final int kind;
    /**
     * May be null only for kinds 6, 7, 8, 11, 24, 26, 27, 28 and kinds outside 0 to 28. The other
     * kinds dereference it directly and throw NullPointerException when it is null.
     */
    public final Function0 action;

    public ActionWrapper(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * The action's own return value is ignored. For example, an action returning a String still
     * yields Unit here.
     */
    @Override
    public final Object invoke() {
        // some kinds accept a missing action and then do nothing
        Function0 current;
        switch (this.kind) {
            // Kinds 0 to 5, 9, 10, 12 to 23 and 25 call the action with no null check.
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
            // Null-guarded branch: with a null action it returns Unit and does nothing else.
            case 6:
                current = this.action;
                if (current != null) {
                    current.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                current = this.action;
                if (current != null) {
                    current.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                current = this.action;
                if (current != null) {
                    current.invoke();
                }
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            // Null-guarded like kind 6, but the action's result is cast before being dropped.
            case 11:
                current = this.action;
                if (current != null) {
                    // The cast requires the action to return Unit or null. Any other result object
                    // raises ClassCastException before Unit is returned.
                    Unit unit = (Unit) current.invoke();
                }
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                current = this.action;
                if (current != null) {
                    current.invoke();
                }
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                current = this.action;
                if (current != null) {
                    current.invoke();
                }
                return Unit.INSTANCE;
            case 27:
                current = this.action;
                if (current != null) {
                    current.invoke();
                }
                return Unit.INSTANCE;
            case 28:
                current = this.action;
                if (current != null) {
                    current.invoke();
                }
                return Unit.INSTANCE;
            // Covers every kind not listed above and behaves like the null-guarded branches.
            default:
                current = this.action;
                if (current != null) {
                    current.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
