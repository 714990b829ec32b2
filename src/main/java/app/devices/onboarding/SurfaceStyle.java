package app.devices.onboarding;

import S0.ComposableLambda;

/**
 * A single shared lambda, created once at class load.
 */
public abstract class SurfaceStyle {
    public static final ComposableLambda surfaceStyle;

    static {
        final Object value = ListItemFactory.ITEM_16;
        surfaceStyle = new ComposableLambda(882401857, value, false);
    }
}
