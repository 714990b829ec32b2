/*
 * Two composable lambdas built once when the class loads. They wrap the PRIMARY and SECONDARY
 * LazyItemContent bodies under fixed group keys, both untracked.
 */
package consent;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class RegionComposables {
    public static final ComposableLambdaImpl regionContentA;
    public static final ComposableLambdaImpl regionContentB;

    static {
        LazyItemContent primaryContent = LazyItemContent.PRIMARY;
        regionContentA = new ComposableLambdaImpl(-1026411985, false, primaryContent);
        LazyItemContent secondaryContent = LazyItemContent.SECONDARY;
        regionContentB = new ComposableLambdaImpl(-2013025175, false, secondaryContent);
    }
}
