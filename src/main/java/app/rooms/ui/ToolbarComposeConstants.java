package app.rooms.ui;

import S0.ComposableLambda;

/**
 * Composable lambda singleton, created once at class load and then reused.
 */
public abstract class ToolbarComposeConstants {
    public static final ComposableLambda toolbarLambda = new ComposableLambda(-34159546, LazyItemContent.CONTENT_5, false);
}
