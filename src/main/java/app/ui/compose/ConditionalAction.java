/*
 * Zero-argument callback that either runs a stored action or does nothing, depending on a stored
 * boolean, with the mode fixed at construction choosing the rule. Some modes run the action when
 * the condition is true, some when it is false, and some also skip a null action; every mode
 * returns Unit.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    /**
     * Picks the rule in invoke; values other than 0 to 17 fall to the default, which runs the
     * action when the condition is true.
     */
    public final int mode;
    public final boolean condition;
    public final Function0 action;

    /**
     * Arguments come in the order condition, action, mode; all three are final, so whether invoke
     * runs the action is fixed for each instance.
     */
    public ConditionalAction(boolean z, Function0 function0, int i) {
        this.mode = i;
        this.condition = z;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // Example: mode 3 with condition false runs the action; mode 5 with condition false does
        // nothing.
        switch (this.mode) {
            case 0:
                boolean z = this.condition;
                Function0 function0 = this.action;
                // Modes 0, 1, 2 and 11 treat a null action as nothing to do, so a true condition
                // with no action still returns Unit quietly.
                if (z && function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                boolean z2 = this.condition;
                Function0 function02 = this.action;
                if (z2 && function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                boolean z3 = this.condition;
                Function0 function03 = this.action;
                if (z3 && function03 != null) {
                    function03.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                // Modes 3, 4, 8, 9 and 17 run the action only when the condition is false, and
                // they call it without a null check, so the action must be non-null here.
                if (!this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                if (!this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                // Modes 5, 6, 7, 10, 12 to 16 and the default run the action on a true condition,
                // also with no null check.
                if (this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                if (this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                if (this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                if (!this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 9:
                if (!this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 10:
                if (this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 11:
                boolean z4 = this.condition;
                Function0 function04 = this.action;
                if (z4 && function04 != null) {
                    function04.invoke();
                }
                return Unit.INSTANCE;
            case 12:
                if (this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 13:
                if (this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 14:
                if (this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 15:
                if (this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 16:
                if (this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 17:
                if (!this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
