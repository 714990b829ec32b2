package app.ui.dialogs;

import Jg.v_2;

import compose2.StepperAction;

import throttle.Throttler;

/**
 * Wraps the callback in a StepperAction and sends it through the Throttler rather than calling it
 * directly.
 */
public final class LaunchEffectAction implements Wg.a_2 {
    // Selects the step argument passed to StepperAction
    public final int kind;
    public final Throttler dispatcher;
    public final Wg.k_2 callback;
    public final int zero;

    public LaunchEffectAction(Throttler throttler, Wg.k_2 callback, int zero, int kind) {
        this.kind = kind;
        this.dispatcher = throttler;
        this.callback = callback;
        this.zero = zero;
    }

    @Override
    public final Object invoke() {
        Wg.k_2 function1 = this.callback;
        Throttler throttler = this.dispatcher;
        switch (this.kind) {
            case 0:
                // Kind 0 passes step argument 2 and any other kind passes 1. The zero value and
                // callback are passed unchanged.
                throttler.throttle(new StepperAction(this.zero, 2, function1));
                return v_2.a;
            default:
                throttler.throttle(new StepperAction(this.zero, 1, function1));
                return v_2.a;
        }
    }
}
