package app.lights;

import S0.a_2;

/**
 * Each field passes a fixed integer, a content instance and false to a_2.
 */
public abstract class ScreenLambdas {
    public static final a_2 mainContent = new a_2(-2144347890, ScreenContent.ScreenContentDefault, false);
    public static final a_2 secondaryContent = new a_2(-798081272, ScreenContent.ScreenContentAlternate, false);
    public static final a_2 themedContent = new a_2(-836890819, ListItemComposable.INSTANCE, false);
}
