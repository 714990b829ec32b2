package app.scene.trigger;

/**
 * A trigger that exposes a title string in addition to Trigger.
 */
public interface TitledTrigger extends Trigger {
    String getTitle();
}
