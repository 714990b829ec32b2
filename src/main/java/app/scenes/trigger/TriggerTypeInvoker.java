/*
 * Click callback that reports a trigger-type choice to the listener. Kind 0 passes Sunrise to
 * onTriggerTypeChanged and every other kind passes Sunset. It returns Unit so that it fits
 * wherever a Function0 is expected.
 */
package app.scenes.trigger;

import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TriggerTypeInvoker implements Function0 {
    public final int kind;
    public final SunsetSunriseListener listener;

    public TriggerTypeInvoker(SunsetSunriseListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                SunsetSunriseTriggerType sunrisetriggertype = SunsetSunriseTriggerType.Sunrise;
                SunsetSunriseListener sunsetSunriseListener5 = this.listener;
                sunsetSunriseListener5.onTriggerTypeChanged(sunrisetriggertype);
                return Unit.INSTANCE;
            // Any kind other than 0, not only 1, selects Sunset.
            default:
                SunsetSunriseTriggerType sunsettriggertype = SunsetSunriseTriggerType.Sunset;
                SunsetSunriseListener sunsetSunriseListener6 = this.listener;
                sunsetSunriseListener6.onTriggerTypeChanged(sunsettriggertype);
                return Unit.INSTANCE;
        }
    }
}
