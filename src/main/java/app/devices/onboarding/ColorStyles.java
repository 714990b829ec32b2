/*
 * Holds two shared ComposableLambda instances, built once at class initialisation from
 * ListItemFactory items 10 and 11. Each is created untracked under its own fixed key.
 */
package app.devices.onboarding;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ColorStyles {
    public static final ComposableLambda captionStyle;
    public static final ComposableLambda labelStyle;

    static {
        final Object value = ListItemFactory.ITEM_10;
        captionStyle = ComposableLambdaKt.composableLambdaInstance(63662377, false, value);
        final Object value2 = ListItemFactory.ITEM_11;
        labelStyle = ComposableLambdaKt.composableLambdaInstance(-525615406, false, value2);
    }
}
