package app.hub.ui;

/**
 * Event singletons compared by identity. There is no cancel event, so onCancel sends BACK.
 */
public final class ControlEvent extends HubUiEvent {
    public static final ControlEvent BACK = new ControlEvent();
    public static final ControlEvent CONFIRM = new ControlEvent();
    public static final ControlEvent DISMISS = new ControlEvent();
    public static final ControlEvent REMOVE = new ControlEvent();
    public static final ControlEvent RETRY = new ControlEvent();
}
