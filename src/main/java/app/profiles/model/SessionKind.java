package app.profiles.model;

/**
 * Three shared instances with no state of their own. Refer to these constants instead of creating
 * new ones.
 */
public final class SessionKind extends SonosFlowEvent {

    public static final SessionKind PRIMARY = new SessionKind();

    public static final SessionKind SECONDARY = new SessionKind();

    public static final SessionKind TERTIARY = new SessionKind();

    /** The same three instances under the names the handlers compare them by (HubEventHandler kind 17). */
    public static final SessionKind primary = PRIMARY;

    public static final SessionKind secondary = SECONDARY;

    public static final SessionKind tertiary = TERTIARY;

    /** The first two under the names the merged action references send them by (app.battery.actions.ActionReference kinds 1 and 6). */
    public static final SessionKind First = PRIMARY;

    public static final SessionKind Second = SECONDARY;
}
