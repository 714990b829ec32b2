/*
 * Holds one shared ComposableLambda, built once at class initialisation from ListItemFactory item
 * 17, untracked and under a fixed key.
 */
package app.devices.onboarding;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ElevatedStyle {
    public static final ComposableLambda cardStyle;

    static {
        final Object value = ListItemFactory.ITEM_17;
        cardStyle = ComposableLambdaKt.composableLambdaInstance(-365086804, false, value);
    }
}
