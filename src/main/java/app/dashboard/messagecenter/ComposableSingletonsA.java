/*
 * Holds two Compose lambdas, each built once in the static initializer from a
 * ComposableLambdaBodies constant (FIRST and SECOND) with its own fixed integer key.
 */
package app.dashboard.messagecenter;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletonsA
{
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;
    
    static {
        ComposableLambdaBodies first = ComposableLambdaBodies.FIRST;
        lambda1 = new ComposableLambdaImpl(-1317255464, first, false);
        ComposableLambdaBodies second = ComposableLambdaBodies.SECOND;
        lambda2 = new ComposableLambdaImpl(-1338594006, second, false);
    }
}
