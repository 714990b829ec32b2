package app.devices.onboarding;

import S0.ComposableLambda;

/**
 * Shared composable lambdas, built once at class load from ListItemFactory items; every caller
 * gets the same instance.
 */
public abstract class ShadeStyles {
    public static final ComposableLambda bodyStyle;
    public static final ComposableLambda headlineStyle;

    static {
        final Object value = ListItemFactory.ITEM_8;
        headlineStyle = new ComposableLambda(-1462205299, value, false);
        final Object value2 = ListItemFactory.ITEM_9;
        bodyStyle = new ComposableLambda(-318060476, value2, false);
    }
}
