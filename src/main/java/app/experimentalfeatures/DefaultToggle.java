/*
 * Builds, once at class load, one shared Compose lambda wrapping the DEFAULT_TOGGLE content of
 * ExperimentalFeatureComposables.
 */
package app.experimentalfeatures;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultToggle {
    public static final ComposableLambdaImpl DEFAULT;

    static {
        ExperimentalFeatureComposables content = ExperimentalFeatureComposables.DEFAULT_TOGGLE;
        DEFAULT = new ComposableLambdaImpl(1825648851, false, content);
    }
}
