/*
 * Builds once a composable top bar that wraps PreviewLambda.INSTANCE under a fixed key, with
 * tracking off.
 */
package app.scene.trigger2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PreviewComposables {
    public static final ComposableLambdaImpl topBar;

    static {
        PreviewLambda previewLambda = PreviewLambda.INSTANCE;
        topBar = new ComposableLambdaImpl(1591759400, false, previewLambda);
    }
}
