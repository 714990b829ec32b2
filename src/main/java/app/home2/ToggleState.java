package app.home2;

/**
 * Compared by identity, because neither this class nor StateBase overrides equals.
 */
public final class ToggleState extends StateBase {
    public static final ToggleState FIRST = new ToggleState();
    public static final ToggleState SECOND = new ToggleState();
    public static final ToggleState THIRD = new ToggleState();
    /** The add-sensor-trigger screen's outcomes (PushSettingsViewModel): a sensor chosen, on to the next step. */
    public static final ToggleState EDITED = FIRST;
    /** Closed: the screen's dialog shows. */
    public static final ToggleState DISMISS = SECOND;
    /** Back to the previous step. */
    public static final ToggleState BACK = THIRD;
}
