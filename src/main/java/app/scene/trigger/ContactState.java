package app.scene.trigger;

/**
 * Trigger describing an open or closed state, with a label.
 */
public interface ContactState extends Trigger {
    String getLabel();

    boolean isOpen();
}
