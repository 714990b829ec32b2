/*
 * Exposes one composable lambda, created at class load under a fixed key, whose body is the shared
 * SkippableContent instance.
 */
package activitylog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SensorScreenContent {
    public static final ComposableLambdaImpl content;

    static {
        SkippableContent skippable = SkippableContent.INSTANCE;
        ComposableLambdaImpl composable = new ComposableLambdaImpl(848820163, false, skippable);
        content = composable;
    }
}
