/*
 * Creates three composable lambda singletons once, when the class is first used. Each wraps one
 * ComposableLambdas constant (lazy item content, primary card content and secondary card content)
 * under its own fixed integer key, with the tracked flag set to false.
 */
package app.devices.edit;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class EditScreenComposables {
    public static final ComposableLambdaImpl firstComposable;
    public static final ComposableLambdaImpl secondComposable;
    /** The circadian setup's "Off" card content (CARD_CONTENT_SECONDARY; ui's CircadianListSection). */
    public static final ComposableLambdaImpl presetContent;

    static {
        // The fields are final and set only here, so each wrapper is shared by every reader for
        // the life of the process.
        ComposableLambdas composableLambdas = ComposableLambdas.LAZY_ITEM_CONTENT;
        firstComposable = new ComposableLambdaImpl(-881648098, false, composableLambdas);
        ComposableLambdas composableLambdas2 = ComposableLambdas.CARD_CONTENT_PRIMARY;
        secondComposable = new ComposableLambdaImpl(-1053293095, false, composableLambdas2);
        ComposableLambdas composableLambdas3 = ComposableLambdas.CARD_CONTENT_SECONDARY;
        presetContent = new ComposableLambdaImpl(-2045834135, false, composableLambdas3);
    }
}
