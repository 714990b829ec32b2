/*
 * Holds a time of day and the actions to run at it. The actions list is kept by reference, not
 * copied.
 */
package app.scene.trigger;

import java.time.LocalTime;
import java.util.List;

public final class TimedTriggerImpl implements TimedTrigger {

    public final List actions;

    public final LocalTime time;

    public TimedTriggerImpl(List actions, LocalTime time) {
        this.actions = actions;
        this.time = time;
    }

    @Override // app.scene.trigger.TimedTrigger
    public final List getActions() {
        return this.actions;
    }

    @Override // app.scene.trigger.TimedTrigger
    public final LocalTime getTime() {
        return this.time;
    }
}
