package app.scene.trigger;

import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset;
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType;

import java.util.List;

/**
 * Trigger at sunset or sunrise, with an offset and a list of actions.
 */
public interface SunsetSunriseTrigger2 extends Trigger {
    List getActions();

    SunsetSunriseOffset getOffset();

    SunsetSunriseTriggerType getTriggerType();
}
