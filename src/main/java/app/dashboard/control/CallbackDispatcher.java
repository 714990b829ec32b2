/*
 * Maps any call to one SensorActionCallbacks method and ignores its argument: variants 0 and 1
 * call onConfirm, while 2 and every other value call onDismiss. It always returns Unit.
 */
package app.dashboard.control;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements Function1 {
    public final int variant;
    public final SensorActionCallbacks $callbacks;

    public CallbackDispatcher(SensorActionCallbacks sensorActionCallbacks, int i) {
        this.variant = i;
        this.$callbacks = sensorActionCallbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                this.$callbacks.onConfirm();
                return Unit.INSTANCE;
            case 1:
                this.$callbacks.onConfirm();
                return Unit.INSTANCE;
            case 2:
                this.$callbacks.onDismiss();
                return Unit.INSTANCE;
            default:
                this.$callbacks.onDismiss();
                return Unit.INSTANCE;
        }
    }
}
