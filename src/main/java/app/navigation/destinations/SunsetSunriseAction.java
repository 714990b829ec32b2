/*
 * No-argument callback that hands a captured SunsetSunriseTrigger to a one-argument function and
 * returns Unit, so a click handler can carry the trigger it was built for.
 */
package app.navigation.destinations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.scene.trigger.SunsetSunriseTrigger;

public final class SunsetSunriseAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final SunsetSunriseTrigger trigger;

    public SunsetSunriseAction(Function1 function1, SunsetSunriseTrigger sunsetSunriseTrigger, int i) {
        this.kind = i;
        this.callback = function1;
        this.trigger = sunsetSunriseTrigger;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function1 function1 = this.callback;
        SunsetSunriseTrigger sunsetSunriseTrigger = this.trigger;
        // kind only picks a branch; both pass the same trigger to the same callback, so its value
        // never changes the result.
        if (i != 0) {
            function1.invoke(sunsetSunriseTrigger);
            return Unit.INSTANCE;
        }
        function1.invoke(sunsetSunriseTrigger);
        return Unit.INSTANCE;
    }
}
