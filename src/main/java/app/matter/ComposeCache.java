package app.matter;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds one shared ComposableLambdaImpl wrapping ComposableContent, built once when the class loads.
 */
public abstract class ComposeCache {
    public static final ComposableLambdaImpl cachedLambda = new ComposableLambdaImpl(-1737608301, false, ComposableContent.INSTANCE);
}
