package app.scene.trigger;

import java.time.LocalTime;
import java.util.List;

/**
 * Trigger tied to a local time of day, with a list of actions.
 */
public interface TimedTrigger extends Trigger {
    List getActions();

    LocalTime getTime();
}
