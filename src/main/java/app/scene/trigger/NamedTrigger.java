package app.scene.trigger;

/**
 * A trigger identified by a name string, in addition to Trigger.
 */
public interface NamedTrigger extends Trigger {
    String getName();
}
