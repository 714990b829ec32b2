/*
 * Holds three Compose lambdas built once when the class loads. Each wraps one of the FIRST_TOGGLE,
 * SECOND_TOGGLE and THIRD_TOGGLE contents of ExperimentalFeatureComposables under its own
 * constant.
 */
package app.experimentalfeatures;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FeatureToggles {
    public static final ComposableLambdaImpl FIRST;
    public static final ComposableLambdaImpl SECOND;
    public static final ComposableLambdaImpl THIRD;

    static {
        ExperimentalFeatureComposables content = ExperimentalFeatureComposables.FIRST_TOGGLE;
        FIRST = new ComposableLambdaImpl(600389337, false, content);

        ExperimentalFeatureComposables content2 = ExperimentalFeatureComposables.SECOND_TOGGLE;
        SECOND = new ComposableLambdaImpl(-1161396592, false, content2);

        ExperimentalFeatureComposables content3 = ExperimentalFeatureComposables.THIRD_TOGGLE;
        THIRD = new ComposableLambdaImpl(2047440564, false, content3);
    }
}
