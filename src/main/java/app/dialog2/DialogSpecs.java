package app.dialog2;

import S0.ComposableLambda;

/**
 * Shared composable lambdas created once at class load, each with a fixed integer key.
 */
public abstract class DialogSpecs {

    public static final ComposableLambda dialogEnter = new ComposableLambda(-92940822, SplashContent.INSTANCE , false);
    public static final ComposableLambda dialogExit = new ComposableLambda(1218272925, DialogContent.FIRST, false);
    public static final ComposableLambda dialogFade = new ComposableLambda(29593684, DialogContent.SECOND, false);

    /** The sound-control list's two heading items (ConfiguredLambda kind 12): its title and the line below it. */
    public static final ComposableLambda title = new ComposableLambda(-1542301877, SoundControlHeadings.TITLE, false);
    public static final ComposableLambda subtitle = new ComposableLambda(-1890125510, SoundControlHeadings.SUBTITLE, false);
}
