package app.dialog;

import S0.ComposableLambda;

/**
 * Holds the composable lambda wrapping {@link ComposableRouteLambda}.
 */
public abstract class RouteLambdaHolder {

    /**
     * Created once at class load; the key stays the same for every use.
     */
    public static final ComposableLambda routeLambda =
            new ComposableLambda(
                    -1539921464,
                    ComposableRouteLambda.instance,
                    false);
}
