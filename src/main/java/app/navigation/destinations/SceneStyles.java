/*
 * Exposes composable slot content as static constants, so callers share the same lambda objects
 * instead of making new ones each time.
 */
package app.navigation.destinations;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Five shared ComposableLambdaImpl instances, each wrapping one AddDeviceSlots entry, built once at class load.
 */
public abstract class SceneStyles {
    /**
     * Each constant pairs a fixed integer key with false as the second argument. The
     * AddDeviceSlots entry it wraps decides its content, not the constant's name; CAPTION, for
     * example, wraps IconItem.
     */
    public static final ComposableLambdaImpl CAPTION = new ComposableLambdaImpl(774834637, false, AddDeviceSlots.IconItem);
    public static final ComposableLambdaImpl SUBTITLE = new ComposableLambdaImpl(-961463798, false, AddDeviceSlots.TextItem);
    public static final ComposableLambdaImpl FOOTER = new ComposableLambdaImpl(-799309899, false, AddDeviceSlots.CardContainer);
    public static final ComposableLambdaImpl BODY = new ComposableLambdaImpl(-382697653, false, AddDeviceSlots.ButtonItem);
    public static final ComposableLambdaImpl TITLE = new ComposableLambdaImpl(-2066975855, false, AddDeviceSlots.HeaderItem);
}
