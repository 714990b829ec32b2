package app.scenes5;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * firstLambda wraps INSTANCE_ITEM and secondLambda wraps INSTANCE_ITEM_SMALL, each with its own
 * fixed integer.
 */
public abstract class DashboardLambdas {
    public static final ComposableLambdaImpl firstLambda = new ComposableLambdaImpl(-1196221669, false, LazyItemComposable.INSTANCE_ITEM);
    public static final ComposableLambdaImpl secondLambda = new ComposableLambdaImpl(1127575570, false, LazyItemComposable.INSTANCE_ITEM_SMALL);

    /** The title and body items above the sensor action's groups list (app.dashboard.sensor.SceneActionDispatcher kind 4). */
    public static final ComposableLambdaImpl headerItem = firstLambda;
    public static final ComposableLambdaImpl descriptionItem = secondLambda;
}
