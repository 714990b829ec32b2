/*
 * Holds two Compose lambdas, each created once when the class loads from a ComposableLambdaBodies
 * constant (THIRD and FOURTH) with its own fixed integer key.
 */
package app.dashboard.messagecenter;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletonsB
{
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;
    
    static {
        ComposableLambdaBodies third = ComposableLambdaBodies.THIRD;
        lambda1 = new ComposableLambdaImpl(1434221212, third, false);
        ComposableLambdaBodies fourth = ComposableLambdaBodies.FOURTH;
        lambda2 = new ComposableLambdaImpl(-2141061532, fourth, false);
    }
}
