package app.scene.trigger2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Built once at class load around PreviewLambda.INSTANCE$1 and shared.
 */
public abstract class PreviewComposablesAlt {
    public static final ComposableLambdaImpl topBar;

    static {
        PreviewLambda previewLambda = PreviewLambda.INSTANCE$1;
        topBar = new ComposableLambdaImpl(-1180999732, false, previewLambda);
    }

    /** topBar under the name TopBarContent reads it by (set after the static block above). */
    public static final ComposableLambda composable = topBar;
}
