package app.devices.onboarding;

import S0.ComposableLambda;

/**
 * Three button-style lambdas created once at class load and shared. Each has its own key and
 * ListItemFactory item.
 */
public abstract class ButtonStyles {
    public static final ComposableLambda primaryStyle;
    public static final ComposableLambda secondaryStyle;
    public static final ComposableLambda tertiaryStyle;

    static {
        final Object value = ListItemFactory.ITEM_18;
        primaryStyle = new ComposableLambda(322664071, value, false);
        final Object value2 = ListItemFactory.ITEM_19;
        secondaryStyle = new ComposableLambda(1881558320, value2, false);
        final Object value3 = ListItemFactory.ITEM_20;
        tertiaryStyle = new ComposableLambda(-1461577137, value3, false);
    }
}
