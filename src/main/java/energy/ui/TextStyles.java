package energy.ui;

import app.compose.lambdas.ComposableLambda;

/**
 * Static composable lambdas created once per class load and shared by every caller.
 */
public abstract class TextStyles {
    public static final ComposableLambda primary = new ComposableLambda(-1003965126, OnboardingLambda.ITEM_TITLE, false);
    public static final ComposableLambda secondary = new ComposableLambda(1693318549, OnboardingLambda.ITEM_BUTTON, false);
    public static final ComposableLambda tertiary = new ComposableLambda(2073794142, OnboardingLambda.FULLSCREEN_OVERLAY, false);
}
