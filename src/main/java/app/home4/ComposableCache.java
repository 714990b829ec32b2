/*
 * Keeps one shared composable lambda, built once in a static initializer from
 * ErrorContentLambda.INSTANCE with a fixed key and tracking off.
 */
package app.home4;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableCache {
    public static final ComposableLambdaImpl errorContent;

    static {
        ErrorContentLambda INSTANCE = ErrorContentLambda.INSTANCE;
        errorContent = new ComposableLambdaImpl(1276378481, false, INSTANCE);
    }
}
