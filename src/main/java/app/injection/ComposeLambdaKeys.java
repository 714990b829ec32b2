package app.injection;

/**
 * Holds one S0.a_2 per screen, each built from a fixed int, a LazyItemBuilder item type and false.
 * Each item type is used by exactly one key.
 */
public abstract class ComposeLambdaKeys {

    public static final S0.a_2 homeKey = new S0.a_2(239335286, LazyItemBuilder.ITEM_TYPE_0, false);
    public static final S0.a_2 settingsKey = new S0.a_2(-972037153, LazyItemBuilder.ITEM_TYPE_2, false);
    public static final S0.a_2 devicesKey = new S0.a_2(2021235303, LazyItemBuilder.ITEM_TYPE_3, false);
    public static final S0.a_2 roomsKey = new S0.a_2(997626910, LazyItemBuilder.ITEM_TYPE_4, false);
    public static final S0.a_2 scenesKey = new S0.a_2(183436060, LazyItemBuilder.ITEM_TYPE_5, false);
    public static final S0.a_2 energyKey = new S0.a_2(-1768344685, LazyItemBuilder.ITEM_TYPE_6, false);
    public static final S0.a_2 musicKey = new S0.a_2(2124360571, LazyItemBuilder.ITEM_TYPE_7, false);
    public static final S0.a_2 helpKey = new S0.a_2(-801224590, LazyItemBuilder.ITEM_TYPE_8, false);
    public static final S0.a_2 introKey = new S0.a_2(333945842, LazyItemBuilder.ITEM_TYPE_9, false);
    /**
     * termsKey takes ITEM_TYPE_1, the one value that the run from homeKey to introKey skips.
     */
    public static final S0.a_2 termsKey = new S0.a_2(-164880933, LazyItemBuilder.ITEM_TYPE_1, false);
}
