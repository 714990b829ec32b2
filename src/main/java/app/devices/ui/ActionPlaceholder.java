package app.devices.ui;

/**
 * Four separate shared instances. The class declares no fields or methods of its own.
 */
public final class ActionPlaceholder extends BaseAction {
    public static final ActionPlaceholder first = new ActionPlaceholder();
    public static final ActionPlaceholder second = new ActionPlaceholder();
    public static final ActionPlaceholder third = new ActionPlaceholder();
    public static final ActionPlaceholder fourth = new ActionPlaceholder();

    /** The back step under the name the add flow's references send it by (AddDevicesActionInvoker's last kind). */
    public static final ActionPlaceholder BACK = first;
}
