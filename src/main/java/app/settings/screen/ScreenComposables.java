/*
 * Shared composable singletons for this screen. Three of them are ComposableLambdaImpl wrappers
 * around the title and lazy item lambdas. Two are ComposableContent items built from the Matter
 * bridge loading and footer item getters. All are built once, when the class loads.
 */
package app.settings.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenComposables {

    /**
     * This wraps the ScreenTitleContent singleton, so the action bar from ScreenActions kind 0
     * shows that title.
     */
    public static final ComposableLambdaImpl EmptyContent = new ComposableLambdaImpl(372005806, false, ScreenTitleContent.Instance);
    public static final ComposableLambdaImpl PrimaryButtonContent = new ComposableLambdaImpl(1336951792, false, LazyItemContent.TITLE_ITEM);
    public static final ComposableLambdaImpl SecondaryButtonContent = new ComposableLambdaImpl(-824209516, false, LazyItemContent.MESSAGE_ITEM);

    /** The Matter bridge's pairing list: its progress while loading and its last line (app.dashboard.sensor.SceneActionDispatcher kind 9). */
    public static final compose.ComposableContent loadingItem = new compose.ComposableContent(-1950176842, app.dashboard.sensor.SensorActionListItemsKt.getMatterBridgeLoadingItem(), false);
    /**
     * The footer item is built the same way as loadingItem, from the footer getter.
     */
    public static final compose.ComposableContent footerItem = new compose.ComposableContent(764312907, app.dashboard.sensor.SensorActionListItemsKt.getMatterBridgeFooterItem(), false);
}
