package app.ui.compose4;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Two shared ComposableLambdaImpl instances, built once when the class loads.
 */
public abstract class TransitionSpecs {
    public static final ComposableLambdaImpl SLOW = new ComposableLambdaImpl(1527003563, false, ComposeLambda.second);
    public static final ComposableLambdaImpl FAST = new ComposableLambdaImpl(-524574692, false, ComposeLambda.first);
}
