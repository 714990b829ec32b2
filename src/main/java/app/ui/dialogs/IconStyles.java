package app.ui.dialogs;

/**
 * Prebuilt S0.a_2 wrappers around the two PlaceholderIconContent instances, created once at class
 * load.
 */
public abstract class IconStyles {
    public static final S0.a_2 emptyStyle;
    public static final S0.a_2 filledStyle;

    static {
        PlaceholderIconContent emptyContent = PlaceholderIconContent.empty;
        emptyStyle = new S0.a_2(1744912509, emptyContent, false);
        PlaceholderIconContent filledContent = PlaceholderIconContent.filled;
        filledStyle = new S0.a_2(1810138662, filledContent, false);
    }
}
