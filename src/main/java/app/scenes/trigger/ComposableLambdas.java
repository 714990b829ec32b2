/*
 * Holds four shared ComposableLambdaImpl singletons, each wrapping one SettingsItemContent item
 * under its own fixed key with the boolean flag false. Every use shares the same instances, which
 * are created once when the class initializes.
 */
package app.scenes.trigger;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl titleLambda = new ComposableLambdaImpl(-271879198, false, SettingsItemContent.TITLE_ITEM);
    public static final ComposableLambdaImpl subtitleLambda = new ComposableLambdaImpl(-1772273575, false, SettingsItemContent.SUBTITLE_ITEM);
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(1882565276, false, SettingsItemContent.CONTENT_ITEM);
    public static final ComposableLambdaImpl buttonLambda = new ComposableLambdaImpl(24157214, false, SettingsItemContent.BUTTON_ITEM);
}
