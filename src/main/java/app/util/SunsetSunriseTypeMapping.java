/*
 * Maps SunsetSunriseTriggerType, by ordinal, to case numbers at class load: Sunset to 1 and
 * Sunrise to 2.
 */
package app.util;

import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType;

// Ordinal lookup table for switches over SunsetSunriseTriggerType.
public abstract class SunsetSunriseTypeMapping {
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$SunsetSunriseTriggerType;

    static {
        // Any other constant's slot stays 0, and a constant missing at run time also leaves 0
        // rather than failing.
        int[] is = new int[SunsetSunriseTriggerType.values().length];
        try {
            is[SunsetSunriseTriggerType.Sunset.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[SunsetSunriseTriggerType.Sunrise.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$SunsetSunriseTriggerType = is;
    }
}
