package app.shortcuts;

/**
 * Seven ShortcutAction instances with no fields of their own. They are told apart only by which
 * constant a caller holds.
 */
public final class ShortcutActionKind extends ShortcutAction {
    public static final ShortcutActionKind defaultAction = new ShortcutActionKind();
    public static final ShortcutActionKind disabledAction = new ShortcutActionKind();
    public static final ShortcutActionKind enabledAction = new ShortcutActionKind();
    public static final ShortcutActionKind openAction = new ShortcutActionKind();
    public static final ShortcutActionKind quinaryAction = new ShortcutActionKind();
    public static final ShortcutActionKind reloadAction = new ShortcutActionKind();
    public static final ShortcutActionKind senaryAction = new ShortcutActionKind();
}
