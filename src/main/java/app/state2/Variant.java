package app.state2;

/**
 * Exactly two instances exist. With no equals override, they are told apart only by identity.
 */
public final class Variant implements VariantSpec {
    public static final Variant first;
    public static final Variant second;

    /** The step's effect once the home size is saved: on to the next onboarding step (ScreenEventHandler kind 23). */
    public static final app.onboarding.homesize.HomeSizeNavigation Completed = app.onboarding.homesize.HomeSizeNavigation.NEXT;

    static {
        Variant variant = new Variant();
        first = variant;
        second = new Variant();
    }
}
