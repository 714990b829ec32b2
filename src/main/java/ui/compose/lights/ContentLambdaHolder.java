package ui.compose.lights;

import app.compose.runtime.ComposableLambda;

/**
 * Holds the composable lambda wrapping {@link ThemedContentLambda}.
 */
public abstract class ContentLambdaHolder {

    /**
     * Created once at class load and shared by every caller.
     */
    public static final ComposableLambda content = new ComposableLambda(
            2045487952, ThemedContentLambda.instance, false);
}
