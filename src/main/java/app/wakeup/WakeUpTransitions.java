/*
 * Creates three ComposableLambdaImpl values once, when the class loads, each with its own int key
 * and tracking off: enterTransition wraps WakeUpNowContent and the other two wrap
 * EditBrightnessItems entries.
 */
package app.wakeup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class WakeUpTransitions {
    public static final ComposableLambdaImpl enterTransition;
    public static final ComposableLambdaImpl exitTransition;
    public static final ComposableLambdaImpl fadeTransition;

    static {
        WakeUpNowContent wakeUpNowContent = WakeUpNowContent.INSTANCE;
        enterTransition = new ComposableLambdaImpl(1204651546, false, wakeUpNowContent);
        EditBrightnessItems editBrightnessItems = EditBrightnessItems.editBrightnessItem;
        // exitTransition and fadeTransition differ only by their key and by which
        // EditBrightnessItems instance they wrap.
        exitTransition = new ComposableLambdaImpl(1554185566, false, editBrightnessItems);
        EditBrightnessItems editBrightnessItems2 = EditBrightnessItems.lightsHintItem;
        fadeTransition = new ComposableLambdaImpl(92297095, false, editBrightnessItems2);
    }
}
