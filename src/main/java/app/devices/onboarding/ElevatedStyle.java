package app.devices.onboarding;

import S0.ComposableLambda;

/**
 * A single shared card lambda, created once at class load.
 */
public abstract class ElevatedStyle {
    public static final ComposableLambda cardStyle;

    static {
        final Object value = ListItemFactory.ITEM_17;
        cardStyle = new ComposableLambda(-365086804, value, false);
    }
}
