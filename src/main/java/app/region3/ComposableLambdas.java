package app.region3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl regionItemLambda;
    public static final ComposableLambdaImpl itemLambda;

    static {
        RegionScreenContent regionScreenContent = RegionScreenContent.regionItemContent;
        // Built once when the class loads, so every caller shares the same two instances.
        regionItemLambda = new ComposableLambdaImpl(-678285118, false, regionScreenContent);
        RegionScreenContent regionScreenContent2 = RegionScreenContent.itemContent;
        itemLambda = new ComposableLambdaImpl(-124536507, false, regionScreenContent2);
    }
}
