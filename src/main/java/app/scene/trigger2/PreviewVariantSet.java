package app.scene.trigger2;

/**
 * Four stateless instances with no fields; callers can tell them apart only by identity.
 */
public final class PreviewVariantSet extends PreviewVariant {
    public static final PreviewVariantSet INSTANCE = new PreviewVariantSet();
    public static final PreviewVariantSet INSTANCE$1 = new PreviewVariantSet();
    public static final PreviewVariantSet INSTANCE$2 = new PreviewVariantSet();
    public static final PreviewVariantSet INSTANCE$3 = new PreviewVariantSet();

    // The four instances under the names the click-pattern screens' event handler
    // (app.dashboard.callbacks.ScreenEventHandler kinds 8 and 9) tells them apart by, in declaration order.
    public static final PreviewVariantSet CLOSE = INSTANCE;
    public static final PreviewVariantSet BACK = INSTANCE$1;
    public static final PreviewVariantSet DONE = INSTANCE$2;
    public static final PreviewVariantSet NEXT = INSTANCE$3;

    // The first three under the ordinal names the merged action references send them by
    // (app.battery.actions.ActionReference kinds 23, 24 and 27).
    public static final PreviewVariantSet first = INSTANCE;
    public static final PreviewVariantSet second = INSTANCE$1;
    public static final PreviewVariantSet third = INSTANCE$2;

    public PreviewVariantSet() {
    }
}
