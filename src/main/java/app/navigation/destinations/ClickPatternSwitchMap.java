/*
 * Builds two lookup tables when the class loads, turning enum ordinals into small case numbers for
 * switch statements elsewhere. In the ClickPattern table Long is 1 and Double is 2; in the
 * SunsetSunriseTriggerType table Sunset is 1 and Sunrise is 2. Any other constant keeps 0, the
 * default case.
 */
package app.navigation.destinations;

import com.selravik.system2.domain.model.scenes.trigger.ClickPattern;
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType;

public abstract class ClickPatternSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$ClickPattern;
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$SunsetSunriseTriggerType;

    static {
        int[] is = new int[ClickPattern.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time leaves
        // its slot at 0 rather than stopping class loading.
        try {
            is[ClickPattern.Long.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClickPattern.Double.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$ClickPattern = is;
        int[] is1 = new int[SunsetSunriseTriggerType.values().length];
        try {
            is1[SunsetSunriseTriggerType.Sunset.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[SunsetSunriseTriggerType.Sunrise.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$SunsetSunriseTriggerType = is1;
    }
}
