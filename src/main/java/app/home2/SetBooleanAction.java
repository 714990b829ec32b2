/*
 * Zero-argument action that routes a boolean update through ThrottledAction.runThrottled. Mode 0
 * wraps the callback so that it receives true, and any other mode so that it receives false.
 */
package app.home2;

import app.util.ThrottledAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SetBooleanAction implements Function0 {
    public final int mode;
    public final ThrottledAction sink;
    public final Function1 callback;

    public SetBooleanAction(ThrottledAction throttledAction, Function1 function1, int n) {
        this.mode = n;
        this.sink = throttledAction;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                this.sink.runThrottled(new ValueCallbackAction(1, this.callback));
                return Unit.INSTANCE;
            }
        }
        // Example: mode 3 reaches this line and hands runThrottled a ValueCallbackAction with mode
        // 0, which passes Boolean.FALSE.
        this.sink.runThrottled(new ValueCallbackAction(0, this.callback));
        return Unit.INSTANCE;
    }
}
