/*
 * Holds the composable lambda wrappers for the purifier previews. Only the first one is reachable
 * through a field.
 */
package app.purifier.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PurifierPreviews {
    /**
     * Wraps the preview body under a fixed group key; false means it is not tracked for
     * recomposition.
     */
    public static final ComposableLambdaImpl previewContent = new ComposableLambdaImpl(-288418108, false, PurifierPreviewContent.INSTANCE);

    static {
        // The remaining preview lambdas are built but not kept
        new ComposableLambdaImpl(1015706636, false, WidgetCardContent.FirstContent);
        new ComposableLambdaImpl(327633461, false, WidgetCardContent.SecondContent);
        new ComposableLambdaImpl(70436016, false, WidgetCardContent.ThirdContent);
        new ComposableLambdaImpl(-678196583, false, WidgetCardContent.FourthContent);
        new ComposableLambdaImpl(-442026760, false, WidgetCardContent.FifthContent);
    }
}
