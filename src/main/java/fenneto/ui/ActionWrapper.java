/*
 * Zero-argument callback that runs a wrapped action once and returns a result chosen by type.
 * Every branch makes the same invoke call, so the type changes only the return value, and that
 * value differs only for type 12.
 */
package fenneto.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {

    public final Function0 action;
    /**
     * Chooses the return value only. Any int is accepted, and values outside 0 to 21 go to the
     * default branch.
     */
    public final int type;

    public ActionWrapper(Function0 action, int type) {
        this.type = type;
        this.action = action;
    }

    public Object invoke() {
        switch (this.type) {
            // If the action throws, the exception passes straight out and no result is returned.
            case 0: {
                this.action.invoke();
                break;
            }
            case 1: {
                this.action.invoke();
                break;
            }
            case 2: {
                this.action.invoke();
                break;
            }
            case 3: {
                this.action.invoke();
                break;
            }
            case 4: {
                this.action.invoke();
                break;
            }
            case 5: {
                this.action.invoke();
                break;
            }
            case 6: {
                this.action.invoke();
                break;
            }
            case 7: {
                this.action.invoke();
                break;
            }
            case 8: {
                this.action.invoke();
                break;
            }
            case 9: {
                this.action.invoke();
                break;
            }
            case 10: {
                this.action.invoke();
                break;
            }
            case 11: {
                this.action.invoke();
                break;
            }
            case 12: {
                this.action.invoke();
                // Only type 12 returns Boolean.TRUE, and it returns before reaching the Unit
                // result below.
                return Boolean.TRUE;
            }
            case 13: {
                this.action.invoke();
                break;
            }
            case 14: {
                this.action.invoke();
                break;
            }
            case 15: {
                this.action.invoke();
                break;
            }
            case 16: {
                this.action.invoke();
                break;
            }
            case 17: {
                this.action.invoke();
                break;
            }
            case 18: {
                this.action.invoke();
                break;
            }
            case 19: {
                this.action.invoke();
                break;
            }
            case 20: {
                this.action.invoke();
                break;
            }
            case 21: {
                this.action.invoke();
                break;
            }
            default: {
                this.action.invoke();
            }
        }
        // Every other type ends here, so type 3 and type 40 both run the action and return Unit.
        return Unit.INSTANCE;
    }
}
