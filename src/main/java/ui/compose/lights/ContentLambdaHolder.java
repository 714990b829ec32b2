/*
 * Exposes one shared ComposableLambdaImpl wrapping the ThemedContentLambda singleton. It is built
 * once when the class loads, and the false argument leaves it untracked.
 */
package ui.compose.lights;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds the composable lambda wrapping {@link ThemedContentLambda}.
 */
public abstract class ContentLambdaHolder {

    public static final ComposableLambda content = new ComposableLambdaImpl(
            2045487952, false, ThemedContentLambda.instance);
}
