/*
 * A holder with final fields for a sunset or sunrise trigger type, an offset and a list of
 * actions. Each getter returns its value as stored.
 */
package app.scene.trigger;

import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset;
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType;

import java.util.List;

public final class SunsetSunriseTriggerImpl implements SunsetSunriseTrigger2 {

    public final SunsetSunriseTriggerType triggerType;

    public final SunsetSunriseOffset offset;

    public final List actions;

    public SunsetSunriseTriggerImpl(SunsetSunriseTriggerType triggerType, SunsetSunriseOffset offset, List actions) {
        this.triggerType = triggerType;
        this.offset = offset;
        // The list reference is kept, not copied, so later changes made through the caller's list
        // show up in getActions. There are no null checks, so a null argument comes back as null.
        this.actions = actions;
    }

    @Override // app.scene.trigger.SunsetSunriseTrigger2
    public final List getActions() {
        return this.actions;
    }

    @Override // app.scene.trigger.SunsetSunriseTrigger2
    public final SunsetSunriseTriggerType getTriggerType() {
        return this.triggerType;
    }

    @Override // app.scene.trigger.SunsetSunriseTrigger2
    public final SunsetSunriseOffset getOffset() {
        return this.offset;
    }
}
