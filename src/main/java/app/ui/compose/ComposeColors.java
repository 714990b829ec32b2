/*
 * Holds three composable lambdas, created once when the class loads, each wrapping a
 * ComposeContentFactory content member under a fixed integer key with tracking switched off.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeColors {
    public static final ComposableLambdaImpl primaryColor = new ComposableLambdaImpl(1348619613, false, ComposeContentFactory.LAZY_ITEM_LAYOUT);
    public static final ComposableLambdaImpl secondaryColor = new ComposableLambdaImpl(159940372, false, ComposeContentFactory.LAZY_ITEM_TITLE);
    public static final ComposableLambdaImpl tertiaryColor = new ComposableLambdaImpl(255463804, false, ComposeContentFactory.MENU_ITEM);

    static {
        new ComposableLambdaImpl(956010822, false, ComposeContentFactory.MENU_ITEM_DEFAULT);
    }
}
