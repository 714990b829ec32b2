/*
 * Click action for a toggle row: when enabled and given a callback, it calls onCheckedChange with
 * the negation of $reverse. A disabled row or a null callback does nothing, and both cases return
 * Unit.
 */
package app.dashboard.control;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCallbackAction implements Function0 {
    public final boolean $enabled;
    public final Function1 $onCheckedChange;
    public final boolean $reverse;

    public ToggleCallbackAction(Function1 function1, boolean z, boolean z2) {
        this.$enabled = z;
        this.$onCheckedChange = function1;
        this.$reverse = z2;
    }

    @Override
    public final Object invoke() {
        if (this.$enabled) {
            Function1 function1 = this.$onCheckedChange;
            if (function1 != null) {
                // The value sent is always !$reverse: a $reverse of true sends false, and a
                // $reverse of false sends true.
                function1.invoke(Boolean.valueOf(!this.$reverse));
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
