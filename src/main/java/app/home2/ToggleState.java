package app.home2;

/**
 * Compared by identity, because neither this class nor StateBase overrides equals.
 */
public final class ToggleState extends StateBase {
    public static final ToggleState FIRST = new ToggleState();
    public static final ToggleState SECOND = new ToggleState();
    public static final ToggleState THIRD = new ToggleState();
}
