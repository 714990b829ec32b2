package endtrigger;

import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset;
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType;

/**
 * The switch maps of the end-trigger row (LambdaDispatcher's sun end trigger): each enum ordinal to the case number
 * of the row's {@code when}. The sun event: Sunrise 1 (sunrise title and icon), Sunset 2. The offset: Now 1 (no
 * secondary text); every other offset stays 0 (described by its minutes).
 */
public final class EndTriggerWhenMappings {

    public static final int[] $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$SunsetSunriseTriggerType;

    public static final int[] $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$SunsetSunriseOffset;

    static {
        int[] type = new int[SunsetSunriseTriggerType.values().length];
        try {
            type[SunsetSunriseTriggerType.Sunrise.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            type[SunsetSunriseTriggerType.Sunset.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$SunsetSunriseTriggerType = type;

        int[] offset = new int[SunsetSunriseOffset.values().length];
        try {
            offset[SunsetSunriseOffset.Now.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$SunsetSunriseOffset = offset;
    }

    private EndTriggerWhenMappings() {}
}
