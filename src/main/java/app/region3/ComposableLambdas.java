package app.region3;

public abstract class ComposableLambdas {
    public static final S0.a_2 regionItemLambda;
    public static final S0.a_2 itemLambda;

    static {
        RegionScreenContent regionScreenContent = RegionScreenContent.regionItemContent;
        // Built once when the class loads, so every caller shares the same two instances.
        regionItemLambda = new S0.a_2(-678285118, regionScreenContent, false);
        RegionScreenContent regionScreenContent2 = RegionScreenContent.itemContent;
        itemLambda = new S0.a_2(-124536507, regionScreenContent2, false);
    }
}
