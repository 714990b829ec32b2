package app.dashboard2;

import S0.a_2;

/**
 * Built once when the class loads and shared by every reader of style.
 */
public abstract class StyleDefaults {
    public static final a_2 style = new a_2(432193274, EmptyStateItemContent.INSTANCE, false);
}
