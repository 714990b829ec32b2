/*
 * Holds three shared ComposableLambda instances, built once when the class is first used. Each
 * wraps one of ListItemFactory items 18, 19 and 20 through composableLambdaInstance, under its own
 * fixed key and with tracking off.
 */
package app.devices.onboarding;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ButtonStyles {
    public static final ComposableLambda primaryStyle;
    public static final ComposableLambda secondaryStyle;
    public static final ComposableLambda tertiaryStyle;

    static {
        final Object value = ListItemFactory.ITEM_18;
        primaryStyle = ComposableLambdaKt.composableLambdaInstance(322664071, false, value);
        final Object value2 = ListItemFactory.ITEM_19;
        secondaryStyle = ComposableLambdaKt.composableLambdaInstance(1881558320, false, value2);
        final Object value3 = ListItemFactory.ITEM_20;
        tertiaryStyle = ComposableLambdaKt.composableLambdaInstance(-1461577137, false, value3);
    }
}
