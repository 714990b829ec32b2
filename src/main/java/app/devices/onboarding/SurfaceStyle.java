/*
 * Holds one shared ComposableLambda, created once at class initialisation from ListItemFactory
 * item 16, untracked under a fixed key.
 */
package app.devices.onboarding;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SurfaceStyle {
    public static final ComposableLambda surfaceStyle;

    static {
        final Object value = ListItemFactory.ITEM_16;
        surfaceStyle = ComposableLambdaKt.composableLambdaInstance(882401857, false, value);
    }
}
