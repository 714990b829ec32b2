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

    // The colour screen's events (HubEventHandler kind 2): its top action, closing, the daylight-end and
    // scheduled-end triggers, and the ObmeTix settings.
    public static final ControlEvent OpenTopAction = new ControlEvent();
    public static final ControlEvent Close = new ControlEvent();
    public static final ControlEvent OpenSolteTor = new ControlEvent();
    public static final ControlEvent OpenScheduledEndTrigger = new ControlEvent();
    public static final ControlEvent OpenObmeTix = new ControlEvent();
}
