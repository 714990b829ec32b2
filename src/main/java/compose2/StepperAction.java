/*
 * Click action that sends an integer to onValueChange, chosen by kind. Kind 1 sends value + 1 and
 * kind 2 sends value - 1. Every other kind, 0 and 3 included, sends value unchanged. It always
 * returns Unit.
 */
package compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StepperAction implements Function0 {
    public final int kind;

    public final Function1 onValueChange;

    public final int value;

    /**
     * Arguments arrive as value, kind, callback, which differs from the field order.
     */
    public StepperAction(int value,
                  int actionKind,
                  Function1 onValueChange) {

        this.kind = actionKind;
        this.onValueChange = onValueChange;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                // Boxing and unboxing leave the number as it is, and invoke receives it boxed as
                // an Integer.
                Integer itemIndex0 = value;
                int index0 = itemIndex0;
                onValueChange.invoke(index0);
                return Unit.INSTANCE;
            case 1:
                // For example, value 4 sends 5, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                int index1 = value + 1;
                onValueChange.invoke(index1);
                return Unit.INSTANCE;
            case 2:
                // For example, value 0 sends -1, since no lower bound is applied.
                int index2 = value - 1;
                onValueChange.invoke(index2);
                return Unit.INSTANCE;
            case 3:
                Integer itemIndex3 = value;
                int index3 = itemIndex3;
                onValueChange.invoke(index3);
                return Unit.INSTANCE;
            default:
                Integer itemIndex4 = value;
                int index4 = itemIndex4;
                onValueChange.invoke(index4);
                return Unit.INSTANCE;
        }
    }
}
