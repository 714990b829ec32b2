/*
 * Click action that wraps its callback in a StepperAction and hands it to a Throttler instead of
 * running it directly. The stored int and the callback are passed on unchanged. kind only decides
 * the second StepperAction argument.
 */
package app.ui.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import compose2.StepperAction;

import throttle.Throttler;

public final class LaunchEffectAction implements Function0 {
    // Selects the step argument passed to StepperAction
    public final int kind;
    public final Throttler dispatcher;
    public final Function1 callback;
    public final int zero;

    public LaunchEffectAction(Throttler throttler, Function1 callback, int zero, int kind) {
        this.kind = kind;
        this.dispatcher = throttler;
        this.callback = callback;
        this.zero = zero;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.callback;
        Throttler throttler = this.dispatcher;
        switch (this.kind) {
            case 0:
                // kind 0 passes 2, and any other kind passes 1.
                throttler.throttle(new StepperAction(this.zero, 2, function1));
                return Unit.INSTANCE;
            default:
                throttler.throttle(new StepperAction(this.zero, 1, function1));
                return Unit.INSTANCE;
        }
    }
}
