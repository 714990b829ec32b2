/*
 * Holds one composable lambda, built once at class load, around EmptyStateItemContent.INSTANCE.
 */
package app.dashboard2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class StyleDefaults {
    public static final ComposableLambdaImpl style = new ComposableLambdaImpl(432193274, false, EmptyStateItemContent.INSTANCE);
}
