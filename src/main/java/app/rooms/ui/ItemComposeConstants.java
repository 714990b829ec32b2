package app.rooms.ui;

import S0.ComposableLambda;

/**
 * Composable lambda singleton, created once at class load and then reused.
 */
public abstract class ItemComposeConstants {
    public static final ComposableLambda itemLambda = new ComposableLambda(360598070, LazyItemContent.CONTENT_4, false);
}
