package app.rooms.ui;

import S0.ComposableLambda;

/**
 * Composable lambda singletons, created once at class load and then reused.
 */
public abstract class ComposeConstants {
    public static final ComposableLambda lambdaCollapsed = new ComposableLambda(2099899905, LazyItemContent.CONTENT_0, false);
    public static final ComposableLambda lambdaExpanded = new ComposableLambda(-1241823894, LazyItemContent.CONTENT_1, false);
}
