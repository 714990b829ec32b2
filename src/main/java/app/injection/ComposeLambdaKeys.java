/*
 * Defines ten shared ComposableLambdaImpl instances, created once when the class initializes. Each
 * pairs a fixed integer key with a LazyItemBuilder item constant and passes false as the tracked
 * flag.
 */
package app.injection;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Abstract, with only static fields, so it is never instantiated and serves purely as a holder.
 */
public abstract class ComposeLambdaKeys {

    public static final ComposableLambdaImpl homeKey = new ComposableLambdaImpl(239335286, false, LazyItemBuilder.ITEM_TYPE_0);
    public static final ComposableLambdaImpl settingsKey = new ComposableLambdaImpl(-972037153, false, LazyItemBuilder.ITEM_TYPE_2);
    public static final ComposableLambdaImpl devicesKey = new ComposableLambdaImpl(2021235303, false, LazyItemBuilder.ITEM_TYPE_3);
    public static final ComposableLambdaImpl roomsKey = new ComposableLambdaImpl(997626910, false, LazyItemBuilder.ITEM_TYPE_4);
    public static final ComposableLambdaImpl scenesKey = new ComposableLambdaImpl(183436060, false, LazyItemBuilder.ITEM_TYPE_5);
    public static final ComposableLambdaImpl energyKey = new ComposableLambdaImpl(-1768344685, false, LazyItemBuilder.ITEM_TYPE_6);
    public static final ComposableLambdaImpl musicKey = new ComposableLambdaImpl(2124360571, false, LazyItemBuilder.ITEM_TYPE_7);
    public static final ComposableLambdaImpl helpKey = new ComposableLambdaImpl(-801224590, false, LazyItemBuilder.ITEM_TYPE_8);
    public static final ComposableLambdaImpl introKey = new ComposableLambdaImpl(333945842, false, LazyItemBuilder.ITEM_TYPE_9);
    /**
     * termsKey takes ITEM_TYPE_1, so the item constants do not follow the field order. Anyone
     * reordering fields must keep each key paired with its constant.
     */
    public static final ComposableLambdaImpl termsKey = new ComposableLambdaImpl(-164880933, false, LazyItemBuilder.ITEM_TYPE_1);
}
