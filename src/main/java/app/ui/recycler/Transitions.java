/*
 * Holds three composable lambdas, each wrapping one part of SceneItemComposables: header, body and
 * footer. They are created once as static fields, so all callers share the same instances.
 */
package app.ui.recycler;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class Transitions {

    public static final ComposableLambdaImpl FADE_SLOT = new ComposableLambdaImpl(-190048453,
            false, SceneItemComposables.HEADER);
    public static final ComposableLambdaImpl SLIDE_SLOT = new ComposableLambdaImpl(-274857924,
            false, SceneItemComposables.BODY);
    public static final ComposableLambdaImpl SCALE_SLOT = new ComposableLambdaImpl(-359667395,
            false, SceneItemComposables.FOOTER);
}
