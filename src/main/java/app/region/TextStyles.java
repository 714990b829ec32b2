package app.region;

import S0.ComposableLambda;

/**
 * Shared composable lambdas, created once at class load and never reassigned.
 */
public abstract class TextStyles {

    public static final ComposableLambda titleStyle = new ComposableLambda(1365617778, LazyItemContent.HEADER, false);
    public static final ComposableLambda bodyStyle = new ComposableLambda(2146674665, LazyItemContent.DIVIDER, false);
    public static final ComposableLambda captionStyle = new ComposableLambda(-1932252309, LazyItemContent.SPACER, false);
}
