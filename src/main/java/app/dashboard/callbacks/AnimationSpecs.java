/*
 * Holds two shared composable lambdas with fixed keys, not tracked, wrapping AnimationMode.FAST
 * and AnimationMode.SLOW respectively.
 */
package app.dashboard.callbacks;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AnimationSpecs {

    public static final ComposableLambdaImpl fastSpec =
            new ComposableLambdaImpl(63001901, false, AnimationMode.FAST);

    public static final ComposableLambdaImpl slowSpec =
            new ComposableLambdaImpl(-1269551644, false, AnimationMode.SLOW);
}
