package app.devices.onboarding;

import S0.ComposableLambda;

/**
 * Shared composable lambdas built once at class load. Each pairs its own integer key with a
 * distinct ListItemFactory item.
 */
public abstract class ColorStyles {
    public static final ComposableLambda captionStyle;
    public static final ComposableLambda labelStyle;

    static {
        final Object value = ListItemFactory.ITEM_10;
        captionStyle = new ComposableLambda(63662377, value, false);
        final Object value2 = ListItemFactory.ITEM_11;
        labelStyle = new ComposableLambda(-525615406, value2, false);
    }
}
