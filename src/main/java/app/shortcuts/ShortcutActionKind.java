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

    // The trigger screen's steps under the names the add flow's references send them by (AddDevicesActionInvoker
    // kinds 2 to 8), in the order of the instances above.
    public static final ShortcutActionKind SELECT = defaultAction;
    public static final ShortcutActionKind CHANGE = disabledAction;
    public static final ShortcutActionKind DONE = enabledAction;
    public static final ShortcutActionKind LOCATED = openAction;
    public static final ShortcutActionKind PREVIEW = quinaryAction;
    public static final ShortcutActionKind REVIEW = reloadAction;
    public static final ShortcutActionKind CONFIGURED = senaryAction;
}
