package app.rooms.ui;

import S0.ComposableLambda;

/**
 * Composable lambda singletons, created once at class load and then reused.
 */
public abstract class DialogComposeConstants {
    public static final ComposableLambda dialogLambdaLight = new ComposableLambda(281620304, LazyItemContent.CONTENT_2, false);
    public static final ComposableLambda dialogLambdaDark = new ComposableLambda(-830095623, LazyItemContent.CONTENT_3, false);
}
