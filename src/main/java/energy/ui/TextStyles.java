/*
 * Three shared composable lambdas, each wrapping one OnboardingLambda entry under its own fixed
 * key, created once when the class loads.
 */
package energy.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TextStyles {
    public static final ComposableLambdaImpl primary = new ComposableLambdaImpl(-1003965126, false, OnboardingLambda.ITEM_TITLE);
    public static final ComposableLambdaImpl secondary = new ComposableLambdaImpl(1693318549, false, OnboardingLambda.ITEM_SECTION_TITLE);
    public static final ComposableLambdaImpl tertiary = new ComposableLambdaImpl(2073794142, false, OnboardingLambda.FULLSCREEN_OVERLAY);
}
