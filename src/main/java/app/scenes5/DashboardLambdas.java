package app.scenes5;

import S0.a_2;

/**
 * firstLambda wraps INSTANCE_ITEM and secondLambda wraps INSTANCE_ITEM_SMALL, each with its own
 * fixed integer.
 */
public abstract class DashboardLambdas {
    public static final a_2 firstLambda = new a_2(-1196221669, LazyItemComposable.INSTANCE_ITEM, false);
    public static final a_2 secondLambda = new a_2(1127575570, LazyItemComposable.INSTANCE_ITEM_SMALL, false);
}
