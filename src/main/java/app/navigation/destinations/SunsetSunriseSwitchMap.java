/*
 * Builds two ordinal lookup tables when the class loads, for switches elsewhere.
 * SunsetSunriseTriggerType maps Sunrise to 1 and Sunset to 2, the reverse of
 * ClickPatternSwitchMap's table. SunsetSunriseOffset maps Now to 1 and leaves every other offset
 * at 0.
 */
package app.navigation.destinations;

import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset;
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType;

public abstract class SunsetSunriseSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$SunsetSunriseTriggerType;
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$SunsetSunriseOffset;

    static {
        int[] is = new int[SunsetSunriseTriggerType.values().length];
        // A NoSuchFieldError for a constant absent at run time is swallowed, leaving that slot at
        // 0.
        try {
            is[SunsetSunriseTriggerType.Sunrise.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SunsetSunriseTriggerType.Sunset.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$SunsetSunriseTriggerType = is;
        int[] is1 = new int[SunsetSunriseOffset.values().length];
        try {
            is1[SunsetSunriseOffset.Now.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$SunsetSunriseOffset = is1;
    }
}
