/*
 * Builds two composable lambdas once, when the class loads, each wrapping content taken from
 * RegionScreenContent.INSTANCE under a fixed key.
 */
package app.region3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl regionItemLambda;
    public static final ComposableLambdaImpl itemLambda;

    static {
        Object regionScreenContent = RegionScreenContent.INSTANCE.getAccessibility();
        // The false argument marks the lambda as untracked.
        regionItemLambda = new ComposableLambdaImpl(-678285118, false, regionScreenContent);
        Object regionScreenContent2 = RegionScreenContent.INSTANCE.getItem();
        itemLambda = new ComposableLambdaImpl(-124536507, false, regionScreenContent2);
    }
}
