/*
 * Holds one shared composable lambda, built once when the class loads, that runs the FIRST text
 * composable.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class GoodToKnowComposableHolder {
    public static final ComposableLambdaImpl GoodToKnowContent;

    static {
        GoodToKnowTextComposable first = GoodToKnowTextComposable.FIRST;
        GoodToKnowContent = new ComposableLambdaImpl(-940411449, false, first);
    }
}
