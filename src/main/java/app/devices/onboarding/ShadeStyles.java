/*
 * Holds two shared ComposableLambda instances built once at class initialisation: the headline
 * from ListItemFactory item 8 and the body from item 9, each untracked under its own key.
 */
package app.devices.onboarding;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ShadeStyles {
    public static final ComposableLambda bodyStyle;
    public static final ComposableLambda headlineStyle;

    static {
        final Object value = ListItemFactory.ITEM_8;
        headlineStyle = ComposableLambdaKt.composableLambdaInstance(-1462205299, false, value);
        final Object value2 = ListItemFactory.ITEM_9;
        bodyStyle = ComposableLambdaKt.composableLambdaInstance(-318060476, false, value2);
    }
}
