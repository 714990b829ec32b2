/*
 * Shared composable lambdas built once at class load: mainContent and secondaryContent wrap
 * ScreenContent indexes 0 and 1, and themedContent wraps ListItemComposable.INSTANCE. The first
 * integer passed is each lambda's key.
 */
package app.lights;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenLambdas {
    public static final ComposableLambdaImpl mainContent = new ComposableLambdaImpl(-2144347890, false, ScreenContent.ScreenContentDefault);
    public static final ComposableLambdaImpl secondaryContent = new ComposableLambdaImpl(-798081272, false, ScreenContent.ScreenContentAlternate);
    public static final ComposableLambdaImpl themedContent = new ComposableLambdaImpl(-836890819, false, ListItemComposable.INSTANCE);
}
