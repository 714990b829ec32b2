/*
 * Five composable lambdas, each built once at class load around a singleton body. The three dialog
 * entries wrap SplashContent.INSTANCE and the two DialogContent values, and the last two wrap
 * SoundControlHeadings.
 */
package app.dialog2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DialogSpecs {

    /**
     * SplashContent draws a single title text from a string resource, so dialogEnter shows that
     * title.
     */
    public static final ComposableLambda dialogEnter = ComposableLambdaKt.composableLambdaInstance(-92940822, false, SplashContent.INSTANCE);
    public static final ComposableLambda dialogExit = ComposableLambdaKt.composableLambdaInstance(1218272925, false, DialogContent.FIRST);
    public static final ComposableLambda dialogFade = ComposableLambdaKt.composableLambdaInstance(29593684, false, DialogContent.SECOND);

    /** The sound-control list's two heading items (ConfiguredLambda kind 12): its title and the line below it. */
    public static final ComposableLambda title = ComposableLambdaKt.composableLambdaInstance(-1542301877, false, SoundControlHeadings.TITLE);
    public static final ComposableLambda subtitle = ComposableLambdaKt.composableLambdaInstance(-1890125510, false, SoundControlHeadings.SUBTITLE);
}
