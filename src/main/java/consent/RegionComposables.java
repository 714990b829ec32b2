package consent;

/**
 * Two shared instances built at class load, one for each LazyItemContent constant, each with its
 * own fixed integer.
 */
public abstract class RegionComposables {
    public static final S0.a_2 regionContentA;
    public static final S0.a_2 regionContentB;

    static {
        LazyItemContent primaryContent = LazyItemContent.PRIMARY;
        regionContentA = new S0.a_2(-1026411985, primaryContent, false);
        LazyItemContent secondaryContent = LazyItemContent.SECONDARY;
        regionContentB = new S0.a_2(-2013025175, secondaryContent, false);
    }
}
